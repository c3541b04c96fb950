/*
 * Holds one medicine alarm: start and optional end strings, usage, amount with its unit, alarm
 * time strings and register flow type.
 */
package com.oblevel.okusuri.rest.dto.base

import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum
import com.oblevel.okusuri.enums.AlarmRegisterFlowTypeEnum

data class MedicineAlarm(
    val startsOn: String,
    val finishesOn: String?,
    val usage: String,
    val amount: String,
    val amountUnit: AlarmAmountUnitTypeEnum,
    val alarmTimes: List<String>,
    val registerFlowType: AlarmRegisterFlowTypeEnum
)
