/*
 * Holds one chat message as a data class with sender, text, day and time strings, a type code and
 * optional attached records, each kind of attachment having its own nested class.
 */
package com.oblevel.okusuri.rest.dto.base

import com.oblevel.okusuri.enums.SenderTypeEnum

/**
 * Defaults apply only when a caller omits the argument. The nullable attachments have no defaults,
 * so each must be passed, even as null.
 */
data class Message(
    val id: Int,
    val senderType: SenderTypeEnum = SenderTypeEnum.SHOP,
    val content: String,
    val createdDay: String,
    val createdTime: String,
    val contentTypeCode: String = "0",
    val deleted: Boolean = false,
    val announcement: Announcement?,
    val followUpQuestion: FollowUpQuestion?,
    val dysphagiaQuestion: DysphagiaQuestion?,
    val videoChat: VideoChat?,
    val payment: Payment?,
    val medicalNotebookPrescription: MedicalNotebookPrescription?,
    val numberingTickets: List<NumberingTicket>?,
) {

    data class Announcement(
        var id: Int,
        var title: String
    )

    data class FollowUpQuestion(
        var id: Int,
        var answered: Boolean
    )

    data class DysphagiaQuestion(
        var id: Int,
        var answered: Boolean
    )

    data class VideoChat(
        var id: Int,
        var linkText: String
    )

    data class Payment(
        val billingCode: String
    )

    data class MedicalNotebookPrescription(
        val id: Int
    )

    /**
     * Number is kept as a String, and patientName may be null. The numberingTickets list itself
     * may also be null.
     */
    data class NumberingTicket(
        val patientName: String?,
        val number: String
    )
}
