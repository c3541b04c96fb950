/*
 * Wraps the list of shops returned by a shop search as one response.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class SearchedShops(
    val shops: List<SearchedShop>
) : CommonResponse()
