package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

/**
 * Response that lists favorite shops together with the requiredSugiAppRecommend boolean flag.
 */
data class NewArrivals(
    val favoriteShops: List<NewArrivalsShop>,
    val requiredSugiAppRecommend: Boolean
): CommonResponse()
