/*
 * Carries a single non-null memo string as request data.
 */
package com.oblevel.okusuri.rest.dto.request

data class MedicalNotebookMemoParam(
    val memo: String,
)
