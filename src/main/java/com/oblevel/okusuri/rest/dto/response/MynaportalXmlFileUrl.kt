package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

/**
 * Response that carries one XML file URL as a plain string.
 */
data class MynaportalXmlFileUrl(
    val xmlFileUrl: String
): CommonResponse()
