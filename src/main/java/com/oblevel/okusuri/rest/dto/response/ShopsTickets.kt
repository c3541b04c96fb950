/*
 * Holds the ready and waiting ticket numbers for one shop, plus an optional number the patient
 * subscribed to.
 */
package com.oblevel.okusuri.rest.dto.response

import com.oblevel.okusuri.rest.base.CommonResponse

data class ShopsTickets(
    val currentTime: String,
    val shopName: String,
    val readyTicketNumbers: List<String>,
    val waitingTicketNumbers: List<String>,
    val patientSubscribedNumber: String?
) : CommonResponse()
