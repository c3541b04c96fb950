/*
 * Pairs a required patient id with a date string.
 */
package com.oblevel.okusuri.rest.dto.base

data class MedicineAlarmStampDate(
    val patientId: Int,
    val date: String
)
