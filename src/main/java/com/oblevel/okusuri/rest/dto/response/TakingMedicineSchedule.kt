/*
 * Groups the medicines due at one scheduled time under a schedule id; the memo is optional.
 */
package com.oblevel.okusuri.rest.dto.response

data class TakingMedicineSchedule(val scheduleId: Int,
                                  val scheduledTime: String,
                                  val memo: String?,
                                  val medicines: List<TakingMedicine>)
