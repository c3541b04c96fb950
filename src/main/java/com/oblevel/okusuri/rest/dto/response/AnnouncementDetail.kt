/*
 * Full announcement response, adding attached files to the list-entry fields.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.FileTypeEnum
import com.oblevel.okusuri.rest.base.CommonResponse

data class AnnouncementDetail(
    val id: Int,
    val title: String,
    val content: String,
    val publishedAt: String,
    val unread: Boolean,
    val files: List<File>,
) : CommonResponse() {
    /**
     * Each attachment has a type code, display name and URL string.
     */
    data class File(
        val typeCode: FileTypeEnum,
        val name: String,
        val url: String,
    )
}
