/*
 * Carries one status value, typed by TakingMedicineStatusEnum, as a request parameter.
 */
package com.oblevel.okusuri.rest.dto.request

import com.oblevel.okusuri.enums.TakingMedicineStatusEnum

data class TakingMedicineParam(
    val status: TakingMedicineStatusEnum,
)
