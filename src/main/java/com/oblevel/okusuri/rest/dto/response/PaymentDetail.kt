/*
 * Holds one shop billing record as an immutable response object that extends CommonResponse.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.PaymentStatusTypeEnum
import com.oblevel.okusuri.rest.base.CommonResponse

/**
 * The timestamps are plain Strings; paidAt, dueAt and cancelledAt may be null, while sentAt may
 * not.
 */
data class PaymentDetail(
    val billingCode: String,
    val shopName: String,
    val billingAmount: Int,
    val subject: String,
    val status: PaymentStatusTypeEnum,
    val paid: Boolean,
    val sentAt: String,
    val paidAt: String?,
    val dueAt: String?,
    val cancelledAt: String?,
    val url: String
) : CommonResponse()
