/*
 * Response body that extends CommonResponse with a list of Message items under data.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.Message

data class Messages(
    val data: List<Message>
): CommonResponse()
