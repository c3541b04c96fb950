/*
 * Wraps a list of PaymentDetail records in one CommonResponse-derived response.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class Payments(val payments: List<PaymentDetail>) : CommonResponse()
