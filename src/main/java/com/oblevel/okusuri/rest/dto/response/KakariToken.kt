package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

/**
 * valid() counts whitespace-only tokens as blank, so " " fails the check.
 */
data class KakariToken(
    val accessToken: String,
    val refreshToken: String,
) : CommonResponse() {
    // Valid only when neither token is blank.
    fun valid(): Boolean = arrayOf(accessToken, refreshToken).all { !it.isBlank() }
}
