/*
 * Response naming the id of the announcement that was marked read.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class AnnouncementRead(
    val announcementId: Int,
) : CommonResponse()
