/*
 * Response wrapping the list of announcement entries.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class Announcements(
    val announcements: List<Announcement>,
) : CommonResponse()
