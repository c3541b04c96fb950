/*
 * One alarm schedule for a patient; endDate may be null.
 */
package com.oblevel.okusuri.rest.dto.response

data class MedicineAlarmSchedule(
    val patientId: Int,
    val startDate: String,
    val endDate: String?,
    val time: String,
)
