/*
 * Carries one required Int, lastMessageId, for a read-message request.
 */
package com.oblevel.okusuri.rest.dto.request

data class ReadMessageParam(
    val lastMessageId: Int
)
