/*
 * Wraps a list of SioriMedicine entries; unlike the shop responses, it has no CommonResponse base.
 */
package com.oblevel.okusuri.rest.dto.response

data class SioriMedicines(
    val sioriMedicines: List<SioriMedicine>
)
