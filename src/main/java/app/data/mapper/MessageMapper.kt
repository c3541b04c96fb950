/*
 * Converts chat messages between the REST Message model and the cached MessageEntity, whose basic
 * information holds the message columns and whose children are numbering tickets. The list
 * functions cast each element and hand it to the single-item functions, so an element of another
 * type throws ClassCastException. Writing takes the shop id from the caller and keeps each
 * optional attachment only when present. Reading maps the cached getters back to Message fields.
 * toDeletedMessage produces a blanked copy that still carries the id, sender and time.
 */
package app.data.mapper

import app.clinic.entity.MessageAnnouncement
import app.clinic.entity.MessageBasicInformation
import app.clinic.entity.MessageDysphagiaQuestion
import app.clinic.entity.MessageEntity
import app.clinic.entity.MessageFollowUpQuestion
import app.clinic.entity.MessageMedicalNotebookPrescription
import app.clinic.entity.MessageNumberingTicket
import app.clinic.entity.MessagePayment
import app.clinic.entity.MessageVideoChat
import com.oblevel.okusuri.enums.SenderTypeEnum
import com.oblevel.okusuri.rest.dto.base.Message

/**
 * Maps chat messages between the API model and the cached rows (message plus numbering tickets).
 */
object MessageMapper {
    /** The API messages of one shop as cached rows. */
    @JvmStatic
    fun toMessages(messages: List<Any>, shopId: Int) = messages.map { toMessageEntity(it as Message, shopId) }

    /**
     * Each attachment becomes its entity only when present, so a missing one stays null in the
     * row. Each ticket is built with 0 as its first argument and the message id as its second. A
     * null ticket list stays null rather than becoming empty.
     */
    @JvmStatic
    fun toMessageEntity(message: Message, shopId: Int) = MessageEntity(
        MessageBasicInformation(
            message.id,
            shopId,
            message.senderType.code,
            message.contentTypeCode,
            message.content,
            message.createdDay,
            message.createdTime,
            message.deleted,
            message.announcement?.let { MessageAnnouncement(it.id, it.title) },
            message.followUpQuestion?.let { MessageFollowUpQuestion(it.id, it.answered) },
            message.dysphagiaQuestion?.let { MessageDysphagiaQuestion(it.id, it.answered) },
            message.videoChat?.let { MessageVideoChat(it.id, it.linkText) },
            message.payment?.let { MessagePayment(it.billingCode) },
            message.medicalNotebookPrescription?.let { MessageMedicalNotebookPrescription(it.id) }
        ),
        message.numberingTickets?.map { MessageNumberingTicket(0, message.id, it.patientName, it.number) }
    )

    /** Cached rows back as API messages. */
    @JvmStatic
    fun toMessages(entities: List<*>) = entities.map { toMessage(it as MessageEntity) }

    /**
     * An unknown sender code falls back to SHOP instead of throwing. A cached payment whose
     * billing code is null maps to no payment at all, so Payment(null) written out reads back as a
     * null payment.
     */
    @JvmStatic
    fun toMessage(entity: MessageEntity): Message {
        // The MedicineCard getters name the columns: subtitle is senderType, location is
        // contentTypeCode, headline is content, caption is createdDay, note is createdTime and
        // open is deleted.
        val info = entity.content
        return Message(
            id = info.id,
            senderType = SenderTypeEnum.values().firstOrNull { it.code == info.subtitle } ?: SenderTypeEnum.SHOP,
            content = info.headline,
            createdDay = info.caption,
            createdTime = info.note,
            contentTypeCode = info.location,
            deleted = info.isOpen,
            announcement = info.detailInfo?.let { Message.Announcement(it.id, it.title) },
            followUpQuestion = info.middle?.let { Message.FollowUpQuestion(it.id, it.isLocked) },
            dysphagiaQuestion = info.bottom?.let { Message.DysphagiaQuestion(it.id, it.isReady) },
            videoChat = info.right?.let { Message.VideoChat(it.id, it.suffix) },
            payment = info.left?.billingCode?.let { Message.Payment(it) },
            medicalNotebookPrescription = info.top?.let { Message.MedicalNotebookPrescription(it.id) },
            numberingTickets = entity.children?.map {
                // Children are untyped, so each one is cast; a child of another type throws
                // ClassCastException.
                val ticket = it as MessageNumberingTicket
                Message.NumberingTicket(ticket.nameText, ticket.number)
            }
        )
    }

    /** A deleted message keeps its id, sender and time, and loses its content and attachments. */
    @JvmStatic
    fun toDeletedMessage(message: Message) = message.copy(
        content = "",
        contentTypeCode = "0",
        deleted = true,
        announcement = null,
        followUpQuestion = null,
        dysphagiaQuestion = null,
        videoChat = null,
        payment = null,
        medicalNotebookPrescription = null,
        numberingTickets = null
    )
}
