package app.database;

import M.f_2;

import M0.k_2;

import J0.a_2;
import J0.b_2;
import J0.d_2;
import J0.e_2;

import a8.s_2;

import app.clinic.entity.Message2;
import app.clinic.entity.MessageAnnouncement;
import app.clinic.entity.MessageBasicInformation;
import app.clinic.entity.MessageDysphagiaQuestion;
import app.clinic.entity.MessageFollowUpQuestion;
import app.clinic.entity.MessageMedicalNotebookPrescription;
import app.clinic.entity.MessageNumberingTicket;
import app.clinic.entity.MessagePayment;
import app.clinic.entity.MessageVideoChat;

import I0.h_2;
import I0.i_2;
import I0.q_2;
import I0.u_2;
import I0.x_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the `messages` table and its numbering tickets in `message_numbering_tickets`,
 * linked by the ticket's `messageId`. Each optional part of a message is stored as prefixed
 * columns on the message row rather than in its own table. The optional parts are the
 * announcement, the follow-up question, the dysphagia question, the video chat, the payment and
 * the prescription.
 */
public final class MessageDaoImpl implements MessageDao {
    private final q_2 database;
    private final i_2 messageInsertAdapter;
    private final i_2 ticketInsertAdapter;
    private final h_2 messageUpdateAdapter;
    private final h_2 ticketUpdateAdapter;
    private final x_2 followUpAnsweredQuery;
    private final x_2 dysphagiaAnsweredQuery;
    private final x_2 clearContentQuery;
    private final x_2 deleteByShopQuery;
    private final x_2 deleteAllQuery;

    public MessageDaoImpl(q_2 database) {
        this.database = database;
        messageInsertAdapter = new i_2(database) {
            @Override
            protected String e() {
                // A row with an existing `id` is replaced, so inserting a message twice keeps the
                // later values. The 18 placeholders follow the column list, and bindMessage below
                // must fill positions 1 to 18 in exactly this order.
                return "INSERT OR REPLACE INTO `messages` (`id`,`shopId`,`senderType`,`contentTypeCode`,`content`,`createdDay`,`createdTime`,`deleted`,`announcement_id`,`announcement_title`,`followUpQuestion_id`,`followUpQuestion_answered`,`dysphagiaQuestion_id`,`dysphagiaQuestion_answered`,`videoChat_id`,`videoChat_linkText`,`payment_billingCode`,`medicalNotebookPrescription_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bindMessage(statement, (MessageBasicInformation) entity);
            }

            // The getter names do not match the columns they fill. getSubtitle fills senderType
            // (3), getLocation fills contentTypeCode (4), getHeadline fills content (5),
            // getCaption fills createdDay (6), getNote fills createdTime (7), and isOpen fills the
            // deleted flag (8). Any change here must be copied into the update adapter's
            // bindMessage, which repeats this mapping.
            protected void bindMessage(k_2 statement, MessageBasicInformation basicInformation) {
                statement.S(1, basicInformation.getId());
                statement.S(2, basicInformation.getShopId());
                if (basicInformation.getSubtitle() == null) {
                    statement.u0(3);
                } else {
                    statement.t(3, basicInformation.getSubtitle());
                }
                if (basicInformation.getLocation() == null) {
                    statement.u0(4);
                } else {
                    statement.t(4, basicInformation.getLocation());
                }
                if (basicInformation.getHeadline() == null) {
                    statement.u0(5);
                } else {
                    statement.t(5, basicInformation.getHeadline());
                }
                if (basicInformation.getCaption() == null) {
                    statement.u0(6);
                } else {
                    statement.t(6, basicInformation.getCaption());
                }
                if (basicInformation.getNote() == null) {
                    statement.u0(7);
                } else {
                    statement.t(7, basicInformation.getNote());
                }
                // Booleans are stored as 1 for true and 0 for false. The readers treat any nonzero
                // value as true.
                statement.S(8, (long) (basicInformation.isOpen() ? 1 : 0));
                MessageAnnouncement announcement = basicInformation.getDetailInfo();
                // getDetailInfo supplies the announcement columns 9 and 10. When it is absent,
                // both positions take the same branch as a missing string. The readers return no
                // announcement only when both columns come back null.
                if (announcement != null) {
                    statement.S(9, announcement.getId());
                    if (announcement.getTitle() == null) {
                        statement.u0(10);
                    } else {
                        statement.t(10, announcement.getTitle());
                    }
                } else {
                    statement.u0(9);
                    statement.u0(10);
                }
                // getMiddle supplies the follow-up question (11, 12), and getBottom below supplies
                // the dysphagia question (13, 14). isLocked and isReady fill their answered
                // columns.
                MessageFollowUpQuestion followUpQuestion = basicInformation.getMiddle();
                if (followUpQuestion != null) {
                    statement.S(11, followUpQuestion.getId());
                    statement.S(12, (long) (followUpQuestion.isLocked() ? 1 : 0));
                } else {
                    statement.u0(11);
                    statement.u0(12);
                }
                MessageDysphagiaQuestion dysphagiaQuestion = basicInformation.getBottom();
                if (dysphagiaQuestion != null) {
                    statement.S(13, dysphagiaQuestion.getId());
                    statement.S(14, (long) (dysphagiaQuestion.isReady() ? 1 : 0));
                } else {
                    statement.u0(13);
                    statement.u0(14);
                }
                MessageVideoChat videoChat = basicInformation.getRight();
                if (videoChat != null) {
                    statement.S(15, videoChat.getId());
                    if (videoChat.getSuffix() == null) {
                        statement.u0(16);
                    } else {
                        statement.t(16, videoChat.getSuffix());
                    }
                } else {
                    statement.u0(15);
                    statement.u0(16);
                }
                // A payment keeps only its billing code, in column 17. A payment whose code is
                // null is stored the same way as no payment. The readers build a payment only when
                // that column is not null, so such a payment reads back as absent.
                MessagePayment payment = basicInformation.getLeft();
                if (payment != null) {
                    if (payment.getBillingCode() == null) {
                        statement.u0(17);
                    } else {
                        statement.t(17, payment.getBillingCode());
                    }
                } else {
                    statement.u0(17);
                }
                // Only the prescription id is stored. When getTop is null, column 18 goes through
                // the same branch as other missing values.
                MessageMedicalNotebookPrescription prescription = basicInformation.getTop();
                if (prescription != null) {
                    statement.S(18, prescription.getId());
                } else {
                    statement.u0(18);
                }
            }
        };
        ticketInsertAdapter = new i_2(database) {
            @Override
            protected String e() {
                // nullif turns a ticket id of 0 into NULL, so 0 is never written as a ticket id.
                // Any other id replaces the ticket already stored under it.
                return "INSERT OR REPLACE INTO `message_numbering_tickets` (`id`,`messageId`,`patientName`,`number`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bindTicket(statement, (MessageNumberingTicket) entity);
            }

            // Positions follow the column list: ticket id, then message id, then getNameText into
            // patientName, then getNumber into number.
            protected void bindTicket(k_2 statement, MessageNumberingTicket ticket) {
                statement.S(1, ticket.getTicketId());
                statement.S(2, ticket.getMessageId());
                if (ticket.getNameText() == null) {
                    statement.u0(3);
                } else {
                    statement.t(3, ticket.getNameText());
                }
                if (ticket.getNumber() == null) {
                    statement.u0(4);
                } else {
                    statement.t(4, ticket.getNumber());
                }
            }
        };
        messageUpdateAdapter = new h_2(database) {
            @Override
            protected String e() {
                // Both the SET `id` and the WHERE `id` receive the entity's id, so a row keeps its
                // id. An update whose id matches no row changes nothing. With OR ABORT, a
                // constraint failure undoes only this statement's changes and raises an error.
                return "UPDATE OR ABORT `messages` SET `id` = ?,`shopId` = ?,`senderType` = ?,`contentTypeCode` = ?,`content` = ?,`createdDay` = ?,`createdTime` = ?,`deleted` = ?,`announcement_id` = ?,`announcement_title` = ?,`followUpQuestion_id` = ?,`followUpQuestion_answered` = ?,`dysphagiaQuestion_id` = ?,`dysphagiaQuestion_answered` = ?,`videoChat_id` = ?,`videoChat_linkText` = ?,`payment_billingCode` = ?,`medicalNotebookPrescription_id` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bindMessage(statement, (MessageBasicInformation) entity);
            }

            // Positions 1 to 18 use the same mapping as the insert adapter's bindMessage. The two
            // copies must stay identical, or updates and inserts would write different columns.
            protected void bindMessage(k_2 statement, MessageBasicInformation basicInformation) {
                statement.S(1, basicInformation.getId());
                statement.S(2, basicInformation.getShopId());
                if (basicInformation.getSubtitle() == null) {
                    statement.u0(3);
                } else {
                    statement.t(3, basicInformation.getSubtitle());
                }
                if (basicInformation.getLocation() == null) {
                    statement.u0(4);
                } else {
                    statement.t(4, basicInformation.getLocation());
                }
                if (basicInformation.getHeadline() == null) {
                    statement.u0(5);
                } else {
                    statement.t(5, basicInformation.getHeadline());
                }
                if (basicInformation.getCaption() == null) {
                    statement.u0(6);
                } else {
                    statement.t(6, basicInformation.getCaption());
                }
                if (basicInformation.getNote() == null) {
                    statement.u0(7);
                } else {
                    statement.t(7, basicInformation.getNote());
                }
                statement.S(8, (long) (basicInformation.isOpen() ? 1 : 0));
                MessageAnnouncement announcement = basicInformation.getDetailInfo();
                if (announcement != null) {
                    statement.S(9, announcement.getId());
                    if (announcement.getTitle() == null) {
                        statement.u0(10);
                    } else {
                        statement.t(10, announcement.getTitle());
                    }
                } else {
                    statement.u0(9);
                    statement.u0(10);
                }
                MessageFollowUpQuestion followUpQuestion = basicInformation.getMiddle();
                if (followUpQuestion != null) {
                    statement.S(11, followUpQuestion.getId());
                    statement.S(12, (long) (followUpQuestion.isLocked() ? 1 : 0));
                } else {
                    statement.u0(11);
                    statement.u0(12);
                }
                MessageDysphagiaQuestion dysphagiaQuestion = basicInformation.getBottom();
                if (dysphagiaQuestion != null) {
                    statement.S(13, dysphagiaQuestion.getId());
                    statement.S(14, (long) (dysphagiaQuestion.isReady() ? 1 : 0));
                } else {
                    statement.u0(13);
                    statement.u0(14);
                }
                MessageVideoChat videoChat = basicInformation.getRight();
                if (videoChat != null) {
                    statement.S(15, videoChat.getId());
                    if (videoChat.getSuffix() == null) {
                        statement.u0(16);
                    } else {
                        statement.t(16, videoChat.getSuffix());
                    }
                } else {
                    statement.u0(15);
                    statement.u0(16);
                }
                MessagePayment payment = basicInformation.getLeft();
                if (payment != null) {
                    if (payment.getBillingCode() == null) {
                        statement.u0(17);
                    } else {
                        statement.t(17, payment.getBillingCode());
                    }
                } else {
                    statement.u0(17);
                }
                MessageMedicalNotebookPrescription prescription = basicInformation.getTop();
                if (prescription != null) {
                    statement.S(18, prescription.getId());
                } else {
                    statement.u0(18);
                }
                // WHERE `id` = ?
                statement.S(19, basicInformation.getId());
            }
        };
        ticketUpdateAdapter = new h_2(database) {
            @Override
            protected String e() {
                return "UPDATE OR ABORT `message_numbering_tickets` SET `id` = ?,`messageId` = ?,`patientName` = ?,`number` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bindTicket(statement, (MessageNumberingTicket) entity);
            }

            // Positions 1 to 4 match the insert adapter's bindTicket. Here a ticket id of 0 is
            // bound as is, because this SQL has no nullif.
            protected void bindTicket(k_2 statement, MessageNumberingTicket ticket) {
                statement.S(1, ticket.getTicketId());
                statement.S(2, ticket.getMessageId());
                if (ticket.getNameText() == null) {
                    statement.u0(3);
                } else {
                    statement.t(3, ticket.getNameText());
                }
                if (ticket.getNumber() == null) {
                    statement.u0(4);
                } else {
                    statement.t(4, ticket.getNumber());
                }
                // WHERE `id` = ?
                statement.S(5, ticket.getTicketId());
            }
        };
        // This marks a follow-up question answered only when shop, content type code and question
        // id all match. Messages cleared by clearContentQuery have a NULL question id and are
        // never matched. setMessageFlags runs this statement.
        followUpAnsweredQuery = new x_2(database) {
            @Override
            public String e() {
                return "UPDATE messages SET followUpQuestion_answered = 1 WHERE shopId = ? AND contentTypeCode = ? AND followUpQuestion_id = ?";
            }
        };
        // This applies the same three-way filter to the dysphagia question. updateMessageState
        // runs this statement.
        dysphagiaAnsweredQuery = new x_2(database) {
            @Override
            public String e() {
                return "UPDATE messages SET dysphagiaQuestion_answered = 1 WHERE shopId = ? AND contentTypeCode = ? AND dysphagiaQuestion_id = ?";
            }
        };
        clearContentQuery = new x_2(database) {
            @Override
            public String e() {
                // This is a soft delete. The row keeps its id, shopId, sender type and created day
                // and time. Content becomes the empty string, the content type code becomes 0,
                // every optional part becomes NULL and deleted becomes 1. Read back, such a
                // message has deleted set to true and no optional parts. Ticket rows are not
                // touched.
                return "UPDATE messages SET content = '', contentTypeCode = 0, announcement_id = NULL, announcement_title = NULL, followUpQuestion_id = NULL, followUpQuestion_answered = NULL, dysphagiaQuestion_id = NULL, dysphagiaQuestion_answered = NULL, videoChat_id = NULL, videoChat_linkText = NULL, payment_billingCode = NULL, medicalNotebookPrescription_id = NULL, deleted = 1 WHERE id = ?";
            }
        };
        deleteByShopQuery = new x_2(database) {
            @Override
            public String e() {
                // Removes the shop's message rows outright. This statement leaves ticket rows in
                // message_numbering_tickets as they are.
                return "DELETE FROM messages WHERE shopId = ?";
            }
        };
        deleteAllQuery = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM messages";
            }
        };
    }

    // Fills each message id's list in the map with its numbering tickets.
    private void attachTickets(f_2 ticketsByMessage) {
        // With no message ids there is nothing to query, and every list in the map stays as it
        // was.
        if (ticketsByMessage.i()) {
            return;
        }
        // More than 999 keys are loaded in chunks.
        if (ticketsByMessage.q() > 999) {
            // loadTickets calls straight back into this method. Each chunk it receives must
            // therefore hold 999 keys or fewer, or the calls never reach the query below. Each key
            // takes one placeholder, and 999 is a common default limit on host parameters in one
            // SQLite statement.
            d_2.a(ticketsByMessage, true, chunk -> loadTickets((f_2) chunk));
            return;
        }
        StringBuilder builder = e_2.b();
        builder.append("SELECT `id`,`messageId`,`patientName`,`number` FROM `message_numbering_tickets` WHERE `messageId` IN (");
        int size = ticketsByMessage.q();
        e_2.a(builder, size);
        u_2 query = u_2.g(builder.append(")").toString(), size);
        // Keys are bound from position 1 in map order, one per key, which matches the size passed
        // to the query.
        int argIndex = 1;
        for (int i = 0; i < ticketsByMessage.q(); i++) {
            query.S(argIndex, ticketsByMessage.j(i));
            argIndex++;
        }
        Cursor cursor = b_2.b(database, query, false, null);
        try {
            int messageIdIndex = a_2.d(cursor, "messageId");
            // Without a messageId column, no row can be matched to a list. The finally block still
            // closes the cursor on this early return.
            if (messageIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose message id is not a key in the map are skipped.
                ArrayList list = (ArrayList) ticketsByMessage.f(cursor.getLong(messageIdIndex));
                if (list != null) {
                    // Fixed positions 0 to 3 follow the SELECT column order above.
                    int ticketId = cursor.getInt(0);
                    int messageId = cursor.getInt(1);
                    String patientName = cursor.isNull(2) ? null : cursor.getString(2);
                    String ticketNumber = cursor.isNull(3) ? null : cursor.getString(3);
                    list.add(new MessageNumberingTicket(ticketId, messageId, patientName, ticketNumber));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The returned list is immutable, so adding to it throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Lets attachTickets serve as the callback for chunked loading. It runs attachTickets on one
     * chunk and returns s_2.a.
     */
    private s_2 loadTickets(f_2 ticketsByMessage) {
        attachTickets(ticketsByMessage);
        return s_2.a;
    }

    /**
     * Removes every message row and leaves ticket rows in place. The statement reaches h in the
     * outer finally even when execution fails.
     */
    @Override
    public void deleteAll() {
        database.d();
        k_2 statement = deleteAllQuery.b();
        try {
            database.e();
            try {
                statement.x();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            deleteAllQuery.h(statement);
        }
    }

    @Override
    public Message2 findMessage(int shopId) {
        // The row with the largest id wins, whatever createdDay and createdTime hold. The method
        // returns null when the shop has no rows.
        u_2 query = u_2.g("SELECT * FROM messages WHERE shopId = ? ORDER BY id DESC LIMIT 1", 1);
        query.S(1, shopId);
        database.d();
        database.e();
        Message2 result;
        try {
            Cursor cursor = b_2.b(database, query, true, null);
            try {
                int idIndex = a_2.e(cursor, "id");
                int shopIdIndex = a_2.e(cursor, "shopId");
                int senderTypeIndex = a_2.e(cursor, "senderType");
                int contentTypeCodeIndex = a_2.e(cursor, "contentTypeCode");
                int contentIndex = a_2.e(cursor, "content");
                int createdDayIndex = a_2.e(cursor, "createdDay");
                int createdTimeIndex = a_2.e(cursor, "createdTime");
                int deletedIndex = a_2.e(cursor, "deleted");
                int announcementIdIndex = a_2.e(cursor, "announcement_id");
                int announcementTitleIndex = a_2.e(cursor, "announcement_title");
                int followUpQuestionIdIndex = a_2.e(cursor, "followUpQuestion_id");
                int followUpQuestionAnsweredIndex = a_2.e(cursor, "followUpQuestion_answered");
                int dysphagiaQuestionIdIndex = a_2.e(cursor, "dysphagiaQuestion_id");
                int dysphagiaQuestionAnsweredIndex = a_2.e(cursor, "dysphagiaQuestion_answered");
                int videoChatIdIndex = a_2.e(cursor, "videoChat_id");
                int videoChatLinkTextIndex = a_2.e(cursor, "videoChat_linkText");
                int paymentBillingCodeIndex = a_2.e(cursor, "payment_billingCode");
                int medicalNotebookPrescriptionIdIndex = a_2.e(cursor, "medicalNotebookPrescription_id");
                // Collect the message ids first, then load their tickets.
                f_2 ticketsByMessage = new f_2();
                // The first pass gives every id an empty list. The list later taken from the map
                // is therefore never null, and a message without tickets gets an empty list.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idIndex);
                    if (!ticketsByMessage.d(key)) {
                        ticketsByMessage.k(key, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                attachTickets(ticketsByMessage);
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(idIndex);
                    int shopIdValue = cursor.getInt(shopIdIndex);
                    String senderType = cursor.isNull(senderTypeIndex) ? null : cursor.getString(senderTypeIndex);
                    String contentTypeCode = cursor.isNull(contentTypeCodeIndex) ? null : cursor.getString(contentTypeCodeIndex);
                    String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    String createdDay = cursor.isNull(createdDayIndex) ? null : cursor.getString(createdDayIndex);
                    String createdTime = cursor.isNull(createdTimeIndex) ? null : cursor.getString(createdTimeIndex);
                    int deletedValue = cursor.getInt(deletedIndex);
                    boolean defaultAnswered = false;
                    boolean deleted = deletedValue != 0;
                    MessageAnnouncement announcement;
                    // An optional part is absent only when all of its columns are null.
                    // clearContentQuery nulls them all, so a soft-deleted message has no optional
                    // parts.
                    if (cursor.isNull(announcementIdIndex) && cursor.isNull(announcementTitleIndex)) {
                        announcement = null;
                    } else {
                        int announcementId = cursor.getInt(announcementIdIndex);
                        String announcementTitle = cursor.isNull(announcementTitleIndex) ? null : cursor.getString(announcementTitleIndex);
                        announcement = new MessageAnnouncement(announcementId, announcementTitle);
                    }
                    MessageFollowUpQuestion followUpQuestion;
                    if (cursor.isNull(followUpQuestionIdIndex) && cursor.isNull(followUpQuestionAnsweredIndex)) {
                        followUpQuestion = null;
                    } else {
                        int followUpQuestionId = cursor.getInt(followUpQuestionIdIndex);
                        boolean followUpAnswered = cursor.getInt(followUpQuestionAnsweredIndex) != 0;
                        followUpQuestion = new MessageFollowUpQuestion(followUpQuestionId, followUpAnswered);
                    }
                    MessageDysphagiaQuestion dysphagiaQuestion;
                    if (cursor.isNull(dysphagiaQuestionIdIndex) && cursor.isNull(dysphagiaQuestionAnsweredIndex)) {
                        dysphagiaQuestion = null;
                    } else {
                        int dysphagiaQuestionId = cursor.getInt(dysphagiaQuestionIdIndex);
                        // A zero answered flag falls back to defaultAnswered, which is false. This
                        // reads the same as the loadMessages path.
                        boolean dysphagiaAnswered = cursor.getInt(dysphagiaQuestionAnsweredIndex) != 0 ? true : defaultAnswered;
                        dysphagiaQuestion = new MessageDysphagiaQuestion(dysphagiaQuestionId, dysphagiaAnswered);
                    }
                    MessageVideoChat videoChat;
                    if (cursor.isNull(videoChatIdIndex) && cursor.isNull(videoChatLinkTextIndex)) {
                        videoChat = null;
                    } else {
                        int videoChatId = cursor.getInt(videoChatIdIndex);
                        String videoChatLinkText = cursor.isNull(videoChatLinkTextIndex) ? null : cursor.getString(videoChatLinkTextIndex);
                        videoChat = new MessageVideoChat(videoChatId, videoChatLinkText);
                    }
                    MessagePayment payment;
                    if (!cursor.isNull(paymentBillingCodeIndex)) {
                        String billingCode = cursor.isNull(paymentBillingCodeIndex) ? null : cursor.getString(paymentBillingCodeIndex);
                        payment = new MessagePayment(billingCode);
                    } else {
                        payment = null;
                    }
                    MessageMedicalNotebookPrescription prescription;
                    if (!cursor.isNull(medicalNotebookPrescriptionIdIndex)) {
                        int prescriptionId = cursor.getInt(medicalNotebookPrescriptionIdIndex);
                        prescription = new MessageMedicalNotebookPrescription(prescriptionId);
                    } else {
                        prescription = null;
                    }
                    MessageBasicInformation basicInformation = new MessageBasicInformation(id, shopIdValue, senderType, contentTypeCode, content, createdDay, createdTime, deleted, announcement, followUpQuestion, dysphagiaQuestion, videoChat, payment, prescription);
                    ArrayList ticketList = (ArrayList) ticketsByMessage.f(cursor.getLong(idIndex));
                    result = new Message2(basicInformation, ticketList);
                } else {
                    result = null;
                }
                database.B();
            } finally {
                cursor.close();
                query.o();
            }
        } finally {
            database.i();
        }
        return result;
    }

    /**
     * Returns true only when EXISTS yields a nonzero value. An empty cursor or a zero gives false.
     * This read runs without the e, B and i calls used by the other readers.
     */
    @Override
    public boolean hasMessage(int shopId) {
        boolean exists = true;
        u_2 query = u_2.g("SELECT EXISTS(SELECT * FROM messages WHERE shopId = ?)", 1);
        query.S(1, shopId);
        database.d();
        q_2 db = database;
        boolean none = false;
        Cursor cursor = b_2.b(db, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : exists : none;
        } finally {
            cursor.close();
            query.o();
        }
    }

    @Override
    public void insertMessages(List messages) {
        MessageDao.MessageDaoHelpers.saveMessages(this, messages);
    }

    /**
     * Marks matching dysphagia questions answered. The arguments bind in the order shop id,
     * content type code, question id.
     */
    @Override
    public void updateMessageState(int shopId, int contentTypeCode, int questionId) {
        database.d();
        k_2 statement = dysphagiaAnsweredQuery.b();
        statement.S(1, shopId);
        statement.S(2, contentTypeCode);
        statement.S(3, questionId);
        try {
            database.e();
            try {
                statement.x();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            dysphagiaAnsweredQuery.h(statement);
        }
    }

    @Override
    public void deleteMessage(int messageId) {
        database.d();
        k_2 statement = clearContentQuery.b();
        statement.S(1, messageId);
        try {
            database.e();
            try {
                statement.x();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            clearContentQuery.h(statement);
        }
    }

    @Override
    public List loadMessages(int shopId, int limit, int offset) {
        // This takes a page counted back from the largest id and returns it in ascending order.
        // With ids 1 to 10, limit 3 and offset 2, the inner query picks 8, 7 and 6, and the result
        // is 6, 7, 8. In SQLite a negative limit means no upper bound.
        u_2 query = u_2.g("SELECT * FROM (SELECT * FROM messages WHERE shopId = ? ORDER BY id DESC LIMIT ? OFFSET ?) ORDER BY id ASC",
                3);
        query.S(1, shopId);
        query.S(2, limit);
        query.S(3, offset);
        database.d();
        database.e();
        List messages;
        try {
            Cursor cursor = b_2.b(database, query, true, null);
            try {
                int idIndex = a_2.e(cursor, "id");
                int shopIdIndex = a_2.e(cursor, "shopId");
                int senderTypeIndex = a_2.e(cursor, "senderType");
                int contentTypeCodeIndex = a_2.e(cursor, "contentTypeCode");
                int contentIndex = a_2.e(cursor, "content");
                int createdDayIndex = a_2.e(cursor, "createdDay");
                int createdTimeIndex = a_2.e(cursor, "createdTime");
                int deletedIndex = a_2.e(cursor, "deleted");
                int announcementIdIndex = a_2.e(cursor, "announcement_id");
                int announcementTitleIndex = a_2.e(cursor, "announcement_title");
                int followUpQuestionIdIndex = a_2.e(cursor, "followUpQuestion_id");
                int followUpQuestionAnsweredIndex = a_2.e(cursor, "followUpQuestion_answered");
                int dysphagiaQuestionIdIndex = a_2.e(cursor, "dysphagiaQuestion_id");
                int dysphagiaQuestionAnsweredIndex = a_2.e(cursor, "dysphagiaQuestion_answered");
                int videoChatIdIndex = a_2.e(cursor, "videoChat_id");
                int videoChatLinkTextIndex = a_2.e(cursor, "videoChat_linkText");
                int paymentBillingCodeIndex = a_2.e(cursor, "payment_billingCode");
                int medicalNotebookPrescriptionIdIndex = a_2.e(cursor, "medicalNotebookPrescription_id");
                // Collect the message ids first, then load their tickets.
                f_2 ticketsByMessage = new f_2();
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idIndex);
                    if (!ticketsByMessage.d(key)) {
                        ticketsByMessage.k(key, new ArrayList<>());
                    }
                }
                // The first pass consumed the cursor, so it is rewound before messages are built
                // from the same rows.
                cursor.moveToPosition(-1);
                attachTickets(ticketsByMessage);
                // The capacity equals the row count, so the list never grows.
                messages = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    int shopIdValue = cursor.getInt(shopIdIndex);
                    String senderType = cursor.isNull(senderTypeIndex) ? null : cursor.getString(senderTypeIndex);
                    String contentTypeCode = cursor.isNull(contentTypeCodeIndex) ? null : cursor.getString(contentTypeCodeIndex);
                    String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    String createdDay = cursor.isNull(createdDayIndex) ? null : cursor.getString(createdDayIndex);
                    String createdTime = cursor.isNull(createdTimeIndex) ? null : cursor.getString(createdTimeIndex);
                    boolean deleted = cursor.getInt(deletedIndex) != 0;
                    MessageAnnouncement announcement;
                    if (cursor.isNull(announcementIdIndex) && cursor.isNull(announcementTitleIndex)) {
                        announcement = null;
                    } else {
                        int announcementId = cursor.getInt(announcementIdIndex);
                        String announcementTitle;
                        if (cursor.isNull(announcementTitleIndex)) {
                            announcementTitle = null;
                        } else {
                            announcementTitle = cursor.getString(announcementTitleIndex);
                        }
                        announcement = new MessageAnnouncement(announcementId, announcementTitle);
                    }
                    MessageFollowUpQuestion followUpQuestion;
                    if (cursor.isNull(followUpQuestionIdIndex) && cursor.isNull(followUpQuestionAnsweredIndex)) {
                        followUpQuestion = null;
                    } else {
                        int followUpQuestionId = cursor.getInt(followUpQuestionIdIndex);
                        int followUpAnswered = cursor.getInt(followUpQuestionAnsweredIndex);
                        followUpQuestion = new MessageFollowUpQuestion(followUpQuestionId, followUpAnswered != 0);
                    }
                    MessageDysphagiaQuestion dysphagiaQuestion;
                    if (cursor.isNull(dysphagiaQuestionIdIndex) && cursor.isNull(dysphagiaQuestionAnsweredIndex)) {
                        dysphagiaQuestion = null;
                    } else {
                        int dysphagiaQuestionId = cursor.getInt(dysphagiaQuestionIdIndex);
                        boolean dysphagiaAnswered;
                        if (cursor.getInt(dysphagiaQuestionAnsweredIndex) != 0) {
                            dysphagiaAnswered = true;
                        } else {
                            dysphagiaAnswered = false;
                        }
                        dysphagiaQuestion = new MessageDysphagiaQuestion(dysphagiaQuestionId, dysphagiaAnswered);
                    }
                    MessageVideoChat videoChat;
                    if (cursor.isNull(videoChatIdIndex) && cursor.isNull(videoChatLinkTextIndex)) {
                        videoChat = null;
                    } else {
                        int videoChatId = cursor.getInt(videoChatIdIndex);
                        String videoChatLinkText;
                        if (cursor.isNull(videoChatLinkTextIndex)) {
                            videoChatLinkText = null;
                        } else {
                            videoChatLinkText = cursor.getString(videoChatLinkTextIndex);
                        }
                        videoChat = new MessageVideoChat(videoChatId, videoChatLinkText);
                    }
                    MessagePayment payment;
                    if (!cursor.isNull(paymentBillingCodeIndex)) {
                        String billingCode = cursor.isNull(paymentBillingCodeIndex) ? null : cursor.getString(paymentBillingCodeIndex);
                        payment = new MessagePayment(billingCode);
                    } else {
                        payment = null;
                    }
                    MessageMedicalNotebookPrescription prescription;
                    if (!cursor.isNull(medicalNotebookPrescriptionIdIndex)) {
                        int prescriptionId = cursor.getInt(medicalNotebookPrescriptionIdIndex);
                        prescription = new MessageMedicalNotebookPrescription(prescriptionId);
                    } else {
                        prescription = null;
                    }
                    MessageBasicInformation basicInformation = new MessageBasicInformation(id, shopIdValue, senderType, contentTypeCode, content, createdDay, createdTime, deleted, announcement, followUpQuestion, dysphagiaQuestion, videoChat, payment, prescription);
                    ArrayList ticketList = (ArrayList) ticketsByMessage.f(cursor.getLong(idIndex));
                    messages.add(new Message2(basicInformation, ticketList));
                }
                database.B();
            } finally {
                cursor.close();
                query.o();
            }
        } finally {
            database.i();
        }
        return messages;
    }

    /**
     * Marks matching follow-up questions answered. The arguments bind in the same order as in
     * updateMessageState.
     */
    @Override
    public void setMessageFlags(int shopId, int contentTypeCode, int questionId) {
        database.d();
        k_2 statement = followUpAnsweredQuery.b();
        statement.S(1, shopId);
        statement.S(2, contentTypeCode);
        statement.S(3, questionId);
        try {
            database.e();
            try {
                statement.x();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            followUpAnsweredQuery.h(statement);
        }
    }

    @Override
    public void deleteMessages(List ids) {
        database.d();
        StringBuilder builder = e_2.b();
        builder.append("UPDATE messages SET content = '', contentTypeCode = 0, announcement_id = NULL, announcement_title = NULL, followUpQuestion_id = NULL, followUpQuestion_answered = NULL, dysphagiaQuestion_id = NULL, dysphagiaQuestion_answered = NULL, videoChat_id = NULL, videoChat_linkText = NULL, payment_billingCode = NULL, medicalNotebookPrescription_id = NULL, deleted = 1 WHERE id IN (");
        e_2.a(builder, ids.size());
        String sql = builder.append(")").toString();
        k_2 statement = database.f(sql);
        int argIndex = 1;
        for (Integer integer : (List<Integer>) ids) {
            // A null entry still takes a placeholder, which keeps positions in step with the list.
            if (integer == null) {
                statement.u0(argIndex);
            } else {
                statement.S(argIndex, integer.intValue());
            }
            argIndex++;
        }
        database.e();
        try {
            statement.x();
            database.B();
        } finally {
            database.i();
        }
    }

    @Override
    public void insertMessage(Message2 message) {
        MessageDao.MessageDaoHelpers.saveMessage(this, message);
    }

    @Override
    public void deleteMessagesForPatient(int shopId) {
        database.d();
        k_2 statement = deleteByShopQuery.b();
        statement.S(1, shopId);
        try {
            database.e();
            try {
                statement.x();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            deleteByShopQuery.h(statement);
        }
    }

    /**
     * Replaces any stored message with the same id. Tickets are not written here.
     */
    @Override
    public void insertMessageContent(MessageBasicInformation basicInformation) {
        database.d();
        database.e();
        try {
            messageInsertAdapter.k(basicInformation);
            database.B();
        } finally {
            database.i();
        }
    }

    /**
     * Each ticket goes through the insert adapter. An id of 0 is stored as NULL, and any other id
     * replaces the existing ticket.
     */
    @Override
    public void insertAttachments(List tickets) {
        database.d();
        database.e();
        try {
            ticketInsertAdapter.j(tickets);
            database.B();
        } finally {
            database.i();
        }
    }
}
