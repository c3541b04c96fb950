/*
 * Wraps a single read-only NotebookParam.
 */
package com.oblevel.okusuri.rest.dto.request

data class MynaportalDuplicatedNotebookParam(
    val notebook: NotebookParam,
)
