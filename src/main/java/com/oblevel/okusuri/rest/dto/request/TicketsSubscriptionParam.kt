/*
 * Carries a single number, held as a String rather than an integer.
 */
package com.oblevel.okusuri.rest.dto.request

data class TicketsSubscriptionParam(
    val number: String,
)
