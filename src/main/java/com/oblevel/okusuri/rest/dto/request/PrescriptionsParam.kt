/*
 * Carries a prescription request for one shopId, with its codes as Ints and no defaults.
 */
package com.oblevel.okusuri.rest.dto.request

data class PrescriptionsParam(
    val shopId: Int,
    val preferredAcceptOn: String,
    val preferredAcceptTimeCode: Int,
    val preferGenericDrug: Int,
    val demand: String,
    val tel: String,
    val presentMedicalNotebooks: Boolean
)
