/*
 * Carries a single non-null code string.
 */
package com.oblevel.okusuri.rest.dto.request

data class MynaportalTokenParam(
    val code: String,
)
