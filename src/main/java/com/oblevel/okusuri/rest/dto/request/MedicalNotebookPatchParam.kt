/*
 * Wraps a NotebookParam; notebook is a var, so it can be reassigned after construction.
 */
package com.oblevel.okusuri.rest.dto.request

data class MedicalNotebookPatchParam(
    var notebook: NotebookParam
)
