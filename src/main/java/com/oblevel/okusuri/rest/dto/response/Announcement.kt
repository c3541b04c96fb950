/*
 * One announcement list entry; publishedAt is kept as an unparsed String.
 */
package com.oblevel.okusuri.rest.dto.response

data class Announcement(
    val id: Int,
    val title: String,
    val content: String,
    val unread: Boolean,
    val publishedAt: String,
)
