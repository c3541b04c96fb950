/*
 * Chat response holding opening time, open and enabled flags, unread flag, icon URL, deleted
 * message ids and update time.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class Chat(val name: String, val todayOpeningTime: String,
  val enableChat: Boolean, val hasUnreadAnnouncement: Boolean,
  val shopOpen: Boolean, val companyIconUrl: String,
  val deletedMessageIds: List<Int>, val updatedAt: String) : CommonResponse()
