/*
 * Response with a shop's string code and name, extending CommonResponse.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class ConnectionRegisterShop(val code:String, val name: String) : CommonResponse()
