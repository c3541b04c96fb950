/*
 * Wraps a list of items, each keyed by a CheckBeforehandTypeEnum code, for a CommonResponse
 * payload.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.CheckBeforehandTypeEnum
import com.oblevel.okusuri.rest.base.CommonResponse

data class EnqueteItems(val data: List<EnqueteItem>) : CommonResponse() {
    data class EnqueteItem(
        val id: Int,
        val itemCode: CheckBeforehandTypeEnum,
        val title: String,
        val placeholder: String?,
        val choices: List<Choices>?,
    ) {
        /**
         * Both placeholder and choices may be null, so callers must handle items that omit them.
         */
        data class Choices(val id: Int, val content: String)
    }
}
