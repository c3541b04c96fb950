/*
 * Pairs a NotebookParam with the register flow type, which is passed as a plain String.
 */
package com.oblevel.okusuri.rest.dto.request

data class MedicalNotebookPostParam(
    val notebook: NotebookParam,
    val registerFlowType: String, // Register flow type
)
