/*
 * Carries a single integer shop id as a request parameter object.
 */
package com.oblevel.okusuri.rest.dto.request

data class ShopPostParam(
    val shopId: Int,
)
