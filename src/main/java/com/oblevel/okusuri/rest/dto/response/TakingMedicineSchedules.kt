/*
 * Response that wraps a list of TakingMedicineSchedule entries as a CommonResponse subtype.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class TakingMedicineSchedules(val takingMedicineSchedules: List<TakingMedicineSchedule>) : CommonResponse()
