/*
 * Holds a list of Int message IDs; the type also allows an empty list.
 */
package com.oblevel.okusuri.rest.dto.request

data class MessageFileUrlsParam(
    val messageIds: List<Int>, // Message IDs
)
