/*
 * Immutable response record for one medicine within a taking schedule, giving its id, name,
 * status, usage and dosage.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum
import com.oblevel.okusuri.enums.TakingMedicineStatusEnum
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter

/**
 * The amount is kept as text and paired with a separate unit enum, and the filter parameter may be
 * null.
 */
data class TakingMedicine(val medicineId: Int,
                          val name: String,
                          val status: TakingMedicineStatusEnum,
                          val usage: String,
                          val amount: String,
                          val amountUnit: AlarmAmountUnitTypeEnum,
                          val sioriMedicineFilterParameter: SioriMedicineFilterParameter?)
