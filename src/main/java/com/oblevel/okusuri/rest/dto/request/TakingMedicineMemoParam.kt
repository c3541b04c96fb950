/*
 * Wraps the free-text content of a memo as a request parameter.
 */
package com.oblevel.okusuri.rest.dto.request

data class TakingMedicineMemoParam(
    val content: String,
)
