/*
 * Carries just the shopId, which is required because it has no default.
 */
package com.oblevel.okusuri.rest.dto.request

data class PresentMedicalNotebookParam(
    val shopId: Int
)
