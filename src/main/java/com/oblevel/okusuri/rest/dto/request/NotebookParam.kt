/*
 * Carries one notebook entry; clinicName, pharmacyName and janCode default to null when omitted.
 */
package com.oblevel.okusuri.rest.dto.request

data class NotebookParam(
    val prescriptionJahis: String,
    val date: String,
    val medicineType: Int,
    val title: String,
    val clinicName: String? = null,
    val pharmacyName: String? = null,
    val janCode: String? = null
)
