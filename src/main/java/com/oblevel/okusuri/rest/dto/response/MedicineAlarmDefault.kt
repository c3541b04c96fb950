/*
 * Response with default alarm settings: an optional usage, alarm time strings and an optional
 * filter parameter.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter

data class MedicineAlarmDefault(
    val usage: String?,
    val alarmTimes: List<String>,
    val sioriMedicineFilterParameter: SioriMedicineFilterParameter?
) : CommonResponse()
