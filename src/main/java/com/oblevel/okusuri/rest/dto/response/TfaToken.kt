/*
 * Response that carries a single tfaToken string as a CommonResponse subtype.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class TfaToken(val tfaToken: String) : CommonResponse()
