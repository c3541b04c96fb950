/*
 * Pairs a patient's id and name with a status from SubscribedPatientTypeEnum.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.SubscribedPatientTypeEnum

data class SubscribedPatient(
    val patientId: Int,
    val patientName: String,
    val status: SubscribedPatientTypeEnum
)
