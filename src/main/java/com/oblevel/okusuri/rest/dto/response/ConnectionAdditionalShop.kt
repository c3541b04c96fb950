/*
 * Response with one shop's numeric id and name, extending CommonResponse.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class ConnectionAdditionalShop(val id: Int, val name: String) : CommonResponse()
