/*
 * Carries one non-null memo string, the same shape as MedicalNotebookMemoParam.
 */
package com.oblevel.okusuri.rest.dto.request

data class MedicalNotebookPatientMemoParam(
    val memo: String,
)
