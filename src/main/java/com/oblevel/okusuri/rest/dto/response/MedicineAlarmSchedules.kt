package com.oblevel.okusuri.rest.dto.response

import H6.c_2

import com.oblevel.okusuri.rest.base.CommonResponse

data class MedicineAlarmSchedules(
    @c_2("scheduled_alarms")
    val alarmSchedules: List<MedicineAlarmSchedule>,
) : CommonResponse()
