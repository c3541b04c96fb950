/*
 * Plain data pair that links a message's integer id to a URL string.
 */
package com.oblevel.okusuri.rest.dto.response

data class MessageFile(
    val messageId: Int,
    val url: String
)
