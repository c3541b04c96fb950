/*
 * A response that carries a single integer id and nothing else.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class Prescriptions(val id: Int) : CommonResponse()
