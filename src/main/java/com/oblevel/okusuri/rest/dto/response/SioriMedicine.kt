/*
 * One medicine entry, with its siori id, display name and company name.
 */
package com.oblevel.okusuri.rest.dto.response

data class SioriMedicine(
    val sioriId: String,
    val name: String,
    val companyName: String
)
