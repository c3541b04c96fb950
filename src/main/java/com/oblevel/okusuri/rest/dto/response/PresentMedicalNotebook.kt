/*
 * Response that carries only a one-time code string.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class PresentMedicalNotebook(
        val oneTimeCode: String
) : CommonResponse()
