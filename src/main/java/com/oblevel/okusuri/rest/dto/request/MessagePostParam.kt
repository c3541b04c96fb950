package com.oblevel.okusuri.rest.dto.request

import android.net.Uri
import com.oblevel.okusuri.enums.MessageTypeEnum

/**
 * Defaults to a TEXT message; lastMessageId has no default and must be passed.
 */
data class MessagePostParam(
    val contentTypeCode: MessageTypeEnum = MessageTypeEnum.TEXT, // Message type
    val content: String? = null, // Message text
    val fileUri: Uri? = null, // Attached file URI
    val lastMessageId: Int?, // Last message ID
)
