/*
 * Carries a password and its confirmation copy as two plain strings.
 */
package com.oblevel.okusuri.rest.dto.request

data class PasswordParam(
    val password: String,
    val passwordConfirmation: String
)
