/*
 * Response listing, per patient id, that patient's notebooks and an optional memo.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.Notebook

data class MedicalNotebooks(val data: List<Data>) : CommonResponse() {

    /**
     * memo defaults to null in the constructor.
     */
    data class Data(
        val patientId: Int,
        val notebooks: List<Notebook>,
        val memo: String? = null,
    )
}
