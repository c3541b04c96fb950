/*
 * Response body that extends CommonResponse with a list of MessageFile entries.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class MessageFiles(
    val files: List<MessageFile>
): CommonResponse()
