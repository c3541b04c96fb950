/*
 * Carries one email that may be null but has no default value.
 */
package com.oblevel.okusuri.rest.dto.request

data class ResendParam(
    val email: String?
)
