/*
 * Response listing medicines, each with a sales company name, a product name and a yjCode.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class Medicines(val medicines: List<Medicine>) : CommonResponse() {

    /**
     * A plain class, so equality is by reference.
     */
    class Medicine(
        val salesCompanyName: String,
        val productName: String,
        val yjCode: String,
    )
}
