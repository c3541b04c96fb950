package com.oblevel.okusuri.rest.dto.response

import com.google.gson.annotations.SerializedName

import com.oblevel.okusuri.rest.base.CommonResponse

/**
 * Gson fills alarmSchedules from the JSON key scheduled_alarms, not from the property name.
 */
data class MedicineAlarmSchedules(
    @SerializedName("scheduled_alarms")
    val alarmSchedules: List<MedicineAlarmSchedule>,
) : CommonResponse()
