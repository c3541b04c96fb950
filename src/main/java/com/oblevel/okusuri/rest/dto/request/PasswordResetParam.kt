/*
 * Carries a single required email string for a password reset request.
 */
package com.oblevel.okusuri.rest.dto.request

data class PasswordResetParam(
    val email: String
)
