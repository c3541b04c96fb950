/*
 * Returns a list of nested Data entries, each with an id, a String creation time, a shop name and
 * a check-in flag.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class PrescriptionsHistory(val data: List<Data>) : CommonResponse() {
    data class Data(
        val id: Int,
        val createdAt: String,
        val shopName: String,
        val checkedIn: Boolean
    )
}
