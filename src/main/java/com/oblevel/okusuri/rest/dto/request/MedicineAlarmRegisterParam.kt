package com.oblevel.okusuri.rest.dto.request

import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum
import com.oblevel.okusuri.enums.AlarmRegisterFlowTypeEnum
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter

/**
 * Only finishesOn and sioriMedicineFilterParameter may be null; dates, amount and alarm times are
 * plain strings, and nothing here checks their format.
 */
data class MedicineAlarmRegisterParam(
    val medicineName: String, // Medicine name
    val startsOn: String, // Usage start date
    val finishesOn: String?, // Usage end date
    val usage: String, // Usage
    val amount: String, // Amount
    val amountUnit: AlarmAmountUnitTypeEnum, // Amount unit type
    val alarmTimes: List<String>, // Set alarm times
    val registerFlowType: AlarmRegisterFlowTypeEnum, // Register flow type
    val sioriMedicineFilterParameter: SioriMedicineFilterParameter?, // Medicine filter settings
)
