package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.enums.ArrivalResourceTypeEnum

/**
 * Plain data pair that links an ArrivalResourceTypeEnum value to an integer destination id.
 */
data class NewArrivalsFeed(
    val resourceType: ArrivalResourceTypeEnum,
    val destinationId: Int
)
