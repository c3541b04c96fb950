/*
 * Carries the single refreshToken string, which is non-null with no default.
 */
package com.oblevel.okusuri.rest.dto.request

data class RefreshParam(
    val refreshToken: String
)
