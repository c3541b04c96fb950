/*
 * A response with one flag, available, built on CommonResponse.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class InAppReviewResponse(val available: Boolean) : CommonResponse()
