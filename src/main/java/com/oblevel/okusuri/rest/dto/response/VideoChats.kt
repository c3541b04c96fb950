/*
 * Response that holds a token and a session id, both required strings.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class VideoChats(val token: String, val sessionId: String) : CommonResponse()
