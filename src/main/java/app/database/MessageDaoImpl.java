/*
 * Provides Room data access for chat messages and their numbering tickets. A messages row holds
 * the message's own columns plus flattened announcement, follow-up question, dysphagia question,
 * video chat, payment and prescription parts. Tickets live in message_numbering_tickets and are
 * linked by messageId. Writes go through insertion or update adapters or through shared statements
 * built once in the constructor, and each write runs in its own transaction. Reads fetch message
 * rows, collect their ids into a LongSparseArray, fill each id's list from the tickets table
 * through attachTickets, and then build MessageEntity objects, all inside one transaction.
 * Deleting by message id blanks the row and keeps it, while deleting by shop or deleting
 * everything removes rows.
 */
package app.database;

import androidx.collection.LongSparseArray;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import app.clinic.entity.MessageEntity;
import app.clinic.entity.MessageAnnouncement;
import app.clinic.entity.MessageBasicInformation;
import app.clinic.entity.MessageDysphagiaQuestion;
import app.clinic.entity.MessageFollowUpQuestion;
import app.clinic.entity.MessageMedicalNotebookPrescription;
import app.clinic.entity.MessageNumberingTicket;
import app.clinic.entity.MessagePayment;
import app.clinic.entity.MessageVideoChat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageDao against one RoomDatabase. Every field is created once in the constructor
 * and reused across calls, so the class keeps no per-call state of its own.
 */
public final class MessageDaoImpl implements MessageDao {
    /**
     * Database that every query, statement and transaction in this class runs against.
     */
    private final RoomDatabase database;
    /**
     * Writes a whole message row with INSERT OR REPLACE; insertMessageContent uses it.
     */
    private final EntityInsertionAdapter messageInsertAdapter;
    /**
     * Writes ticket rows with INSERT OR REPLACE; insertAttachments uses it.
     */
    private final EntityInsertionAdapter ticketInsertAdapter;
    /**
     * Rewrites all columns of the messages row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter messageUpdateAdapter;
    /**
     * Rewrites all columns of the ticket row whose id equals the ticket's id.
     */
    private final EntityDeletionOrUpdateAdapter ticketUpdateAdapter;
    /**
     * Marks matching follow-up questions as answered; setMessageFlags runs it.
     */
    private final SharedSQLiteStatement followUpAnsweredQuery;
    /**
     * Marks matching dysphagia questions as answered; updateMessageState runs it.
     */
    private final SharedSQLiteStatement dysphagiaAnsweredQuery;
    /**
     * Blanks one message by id and sets deleted; deleteMessage runs it.
     */
    private final SharedSQLiteStatement clearContentQuery;
    /**
     * Removes every messages row for one shopId; deleteMessagesForPatient runs it.
     */
    private final SharedSQLiteStatement deleteByShopQuery;
    /**
     * Removes all messages rows; deleteAll runs it. The SQL names only the messages table, so this
     * statement does not touch ticket rows.
     */
    private final SharedSQLiteStatement deleteAllQuery;

    /**
     * Builds each adapter and shared statement around the given database. Each one supplies its
     * SQL through createQuery, and the adapters also fill their placeholders in bind.
     */
    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
        messageInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Placeholder n receives column n of this list, so the bind order in bindMessage
                // must follow it exactly. A row whose id already exists is replaced instead of
                // raising a conflict.
                return "INSERT OR REPLACE INTO `messages` (`id`,`shopId`,`senderType`,`contentTypeCode`,`content`,`createdDay`,`createdTime`,`deleted`,`announcement_id`,`announcement_title`,`followUpQuestion_id`,`followUpQuestion_answered`,`dysphagiaQuestion_id`,`dysphagiaQuestion_answered`,`videoChat_id`,`videoChat_linkText`,`payment_billingCode`,`medicalNotebookPrescription_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // Room passes the entity as Object, so it is cast here; an entity of any other
                // type throws ClassCastException.
                bindMessage(statement, (MessageBasicInformation) entity);
            }

            // Maps getters to columns by position: getSubtitle to senderType, getLocation to
            // contentTypeCode, getHeadline to content, getCaption to createdDay, getNote to
            // createdTime and isOpen to deleted. The objects from getDetailInfo, getMiddle,
            // getBottom, getRight, getLeft and getTop fill the announcement, follow-up, dysphagia,
            // video chat, payment and prescription columns.
            protected void bindMessage(SupportSQLiteStatement statement, MessageBasicInformation basicInformation) {
                // id and shopId are primitives bound as longs, so these two placeholders never
                // receive NULL.
                statement.bindLong(1, basicInformation.getId());
                statement.bindLong(2, basicInformation.getShopId());
                // A null string is bound as SQL NULL explicitly rather than passed to bindString.
                if (basicInformation.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, basicInformation.getSubtitle());
                }
                if (basicInformation.getLocation() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, basicInformation.getLocation());
                }
                if (basicInformation.getHeadline() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, basicInformation.getHeadline());
                }
                if (basicInformation.getCaption() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, basicInformation.getCaption());
                }
                if (basicInformation.getNote() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, basicInformation.getNote());
                }
                // Booleans are stored as 1 or 0; for example, isOpen returning true writes deleted
                // = 1.
                statement.bindLong(8, (long) (basicInformation.isOpen() ? 1 : 0));
                MessageAnnouncement announcement = basicInformation.getDetailInfo();
                // When the announcement object is absent, both of its columns get NULL, which the
                // read methods turn back into a null announcement.
                if (announcement != null) {
                    statement.bindLong(9, announcement.getId());
                    if (announcement.getTitle() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, announcement.getTitle());
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                MessageFollowUpQuestion followUpQuestion = basicInformation.getMiddle();
                if (followUpQuestion != null) {
                    statement.bindLong(11, followUpQuestion.getId());
                    // isLocked is stored in followUpQuestion_answered as 1 or 0.
                    statement.bindLong(12, (long) (followUpQuestion.isLocked() ? 1 : 0));
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                MessageDysphagiaQuestion dysphagiaQuestion = basicInformation.getBottom();
                if (dysphagiaQuestion != null) {
                    statement.bindLong(13, dysphagiaQuestion.getId());
                    // isReady is stored in dysphagiaQuestion_answered as 1 or 0.
                    statement.bindLong(14, (long) (dysphagiaQuestion.isReady() ? 1 : 0));
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                MessageVideoChat videoChat = basicInformation.getRight();
                if (videoChat != null) {
                    statement.bindLong(15, videoChat.getId());
                    if (videoChat.getSuffix() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, videoChat.getSuffix());
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                MessagePayment payment = basicInformation.getLeft();
                // Payment has a single column, so a payment with a null billing code and no
                // payment at all both store NULL. A later read returns no payment object in either
                // case.
                if (payment != null) {
                    if (payment.getBillingCode() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, payment.getBillingCode());
                    }
                } else {
                    statement.bindNull(17);
                }
                MessageMedicalNotebookPrescription prescription = basicInformation.getTop();
                // The prescription is represented only by its id; without a prescription the
                // column is NULL.
                if (prescription != null) {
                    statement.bindLong(18, prescription.getId());
                } else {
                    statement.bindNull(18);
                }
            }
        };
        ticketInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif turns a ticket id of 0 into NULL for the id column. Any other id, such as
                // 5, is written as given.
                return "INSERT OR REPLACE INTO `message_numbering_tickets` (`id`,`messageId`,`patientName`,`number`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // Room passes the entity as Object; anything other than a MessageNumberingTicket
                // throws ClassCastException here.
                bindTicket(statement, (MessageNumberingTicket) entity);
            }

            protected void bindTicket(SupportSQLiteStatement statement, MessageNumberingTicket ticket) {
                // Positions 1 to 4 follow the column list: getTicketId, getMessageId, getNameText
                // into patientName, and getNumber into number.
                statement.bindLong(1, ticket.getTicketId());
                statement.bindLong(2, ticket.getMessageId());
                if (ticket.getNameText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ticket.getNameText());
                }
                if (ticket.getNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, ticket.getNumber());
                }
            }
        };
        messageUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT stops this statement on a constraint violation and undoes only
                // its own changes. Earlier work in the same transaction is kept.
                return "UPDATE OR ABORT `messages` SET `id` = ?,`shopId` = ?,`senderType` = ?,`contentTypeCode` = ?,`content` = ?,`createdDay` = ?,`createdTime` = ?,`deleted` = ?,`announcement_id` = ?,`announcement_title` = ?,`followUpQuestion_id` = ?,`followUpQuestion_answered` = ?,`dysphagiaQuestion_id` = ?,`dysphagiaQuestion_answered` = ?,`videoChat_id` = ?,`videoChat_linkText` = ?,`payment_billingCode` = ?,`medicalNotebookPrescription_id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindMessage(statement, (MessageBasicInformation) entity);
            }

            // Uses the same column mapping as the insertion adapter for positions 1 to 18, then
            // binds the id as position 19 for the WHERE clause. Both bindMessage copies must
            // change together whenever the column list changes.
            protected void bindMessage(SupportSQLiteStatement statement, MessageBasicInformation basicInformation) {
                statement.bindLong(1, basicInformation.getId());
                statement.bindLong(2, basicInformation.getShopId());
                if (basicInformation.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, basicInformation.getSubtitle());
                }
                if (basicInformation.getLocation() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, basicInformation.getLocation());
                }
                if (basicInformation.getHeadline() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, basicInformation.getHeadline());
                }
                if (basicInformation.getCaption() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, basicInformation.getCaption());
                }
                if (basicInformation.getNote() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, basicInformation.getNote());
                }
                statement.bindLong(8, (long) (basicInformation.isOpen() ? 1 : 0));
                MessageAnnouncement announcement = basicInformation.getDetailInfo();
                if (announcement != null) {
                    statement.bindLong(9, announcement.getId());
                    if (announcement.getTitle() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, announcement.getTitle());
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                MessageFollowUpQuestion followUpQuestion = basicInformation.getMiddle();
                if (followUpQuestion != null) {
                    statement.bindLong(11, followUpQuestion.getId());
                    statement.bindLong(12, (long) (followUpQuestion.isLocked() ? 1 : 0));
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                MessageDysphagiaQuestion dysphagiaQuestion = basicInformation.getBottom();
                if (dysphagiaQuestion != null) {
                    statement.bindLong(13, dysphagiaQuestion.getId());
                    statement.bindLong(14, (long) (dysphagiaQuestion.isReady() ? 1 : 0));
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                MessageVideoChat videoChat = basicInformation.getRight();
                if (videoChat != null) {
                    statement.bindLong(15, videoChat.getId());
                    if (videoChat.getSuffix() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, videoChat.getSuffix());
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                MessagePayment payment = basicInformation.getLeft();
                if (payment != null) {
                    if (payment.getBillingCode() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, payment.getBillingCode());
                    }
                } else {
                    statement.bindNull(17);
                }
                MessageMedicalNotebookPrescription prescription = basicInformation.getTop();
                if (prescription != null) {
                    statement.bindLong(18, prescription.getId());
                } else {
                    statement.bindNull(18);
                }
                // WHERE `id` = ?
                statement.bindLong(19, basicInformation.getId());
            }
        };
        ticketUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // The ticket id is bound both as the new value and as the WHERE key, so the
                // updated row keeps its id.
                return "UPDATE OR ABORT `message_numbering_tickets` SET `id` = ?,`messageId` = ?,`patientName` = ?,`number` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindTicket(statement, (MessageNumberingTicket) entity);
            }

            protected void bindTicket(SupportSQLiteStatement statement, MessageNumberingTicket ticket) {
                statement.bindLong(1, ticket.getTicketId());
                statement.bindLong(2, ticket.getMessageId());
                if (ticket.getNameText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ticket.getNameText());
                }
                if (ticket.getNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, ticket.getNumber());
                }
                // WHERE `id` = ?
                statement.bindLong(5, ticket.getTicketId());
            }
        };
        followUpAnsweredQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A row is flagged only when shop, content type and question id all match. Rows
                // with NULL in any of these columns, such as blanked messages, never match.
                return "UPDATE messages SET followUpQuestion_answered = 1 WHERE shopId = ? AND contentTypeCode = ? AND followUpQuestion_id = ?";
            }
        };
        dysphagiaAnsweredQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Uses the same three-way match as the follow-up statement, but sets the dysphagia
                // flag instead.
                return "UPDATE messages SET dysphagiaQuestion_answered = 1 WHERE shopId = ? AND contentTypeCode = ? AND dysphagiaQuestion_id = ?";
            }
        };
        clearContentQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The row keeps its id, shopId, senderType, createdDay and createdTime. content
                // becomes the empty string, contentTypeCode becomes 0, every part column becomes
                // NULL and deleted becomes 1. A later read builds that message with no
                // announcement, questions, video chat, payment or prescription.
                return "UPDATE messages SET content = '', contentTypeCode = 0, announcement_id = NULL, announcement_title = NULL, followUpQuestion_id = NULL, followUpQuestion_answered = NULL, dysphagiaQuestion_id = NULL, dysphagiaQuestion_answered = NULL, videoChat_id = NULL, videoChat_linkText = NULL, payment_billingCode = NULL, medicalNotebookPrescription_id = NULL, deleted = 1 WHERE id = ?";
            }
        };
        deleteByShopQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes the rows themselves, so unlike clearContentQuery nothing is left in
                // messages for that shop.
                return "DELETE FROM messages WHERE shopId = ?";
            }
        };
        deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row in messages is removed.
                return "DELETE FROM messages";
            }
        };
    }

    // Fills each message id's list in the map with its numbering tickets.
    private void attachTickets(LongSparseArray ticketsByMessage) {
        // An empty map means there are no ids to look up, so no query runs and no empty IN list is
        // ever built.
        if (ticketsByMessage.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in chunks.
        if (ticketsByMessage.size() > 999) {
            // Each chunk goes through loadTickets, which calls this method again on a smaller map,
            // so the placeholder count stays bounded.
            RelationUtil.recursiveFetchLongSparseArray(ticketsByMessage, true, chunk -> loadTickets((LongSparseArray) chunk));
            return;
        }
        // Builds SELECT … IN (?,?,…) with one placeholder per key; with 3 keys the clause ends IN
        // (?,?,?).
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`messageId`,`patientName`,`number` FROM `message_numbering_tickets` WHERE `messageId` IN (");
        int size = ticketsByMessage.size();
        StringUtil.appendPlaceholders(builder, size);
        // The second argument is the placeholder count and must equal the number of keys bound
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        // Keys are bound in map order, starting at placeholder 1.
        for (int i = 0; i < ticketsByMessage.size(); i++) {
            query.bindLong(argIndex, ticketsByMessage.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Without a messageId column no row can be routed to a list, so the method returns and
            // the lists stay empty; the finally block still closes the cursor.
            int messageIdIndex = CursorUtil.getColumnIndex(cursor, "messageId");
            if (messageIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each row goes to the list created for its messageId; a row whose messageId has
                // no list is skipped.
                ArrayList list = (ArrayList) ticketsByMessage.get(cursor.getLong(messageIdIndex));
                if (list != null) {
                    // Columns 0 to 3 are read by position, which relies on the SELECT listing id,
                    // messageId, patientName and number in that order.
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
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Lets attachTickets serve as the callback for chunked loading. It runs attachTickets on one
     * chunk and returns Unit.INSTANCE.
     */
    private Unit loadTickets(LongSparseArray ticketsByMessage) {
        attachTickets(ticketsByMessage);
        return Unit.INSTANCE;
    }

    /**
     * Clears messages inside a transaction. If executeUpdateDelete throws, the inner finally ends
     * the transaction without success so nothing is committed. The outer finally returns the
     * shared statement for reuse.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllQuery.release(statement);
        }
    }

    /**
     * Returns the shop's newest message, meaning the one with the highest id, together with its
     * tickets. Returns null when the shop has no rows.
     */
    @Override
    public MessageEntity findMessage(int shopId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE shopId = ? ORDER BY id DESC LIMIT 1", 1);
        query.bindLong(1, shopId);
        database.assertNotSuspendingTransaction();
        // The message read and the ticket query share one transaction, so the tickets are read
        // against the same state as the message row.
        database.beginTransaction();
        MessageEntity result;
        try {
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                // Every column is looked up by name; a missing column throws before any row is
                // read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
                int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderType");
                int contentTypeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentTypeCode");
                int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                int createdDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDay");
                int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                int announcementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "announcement_id");
                int announcementTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "announcement_title");
                int followUpQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followUpQuestion_id");
                int followUpQuestionAnsweredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followUpQuestion_answered");
                int dysphagiaQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dysphagiaQuestion_id");
                int dysphagiaQuestionAnsweredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dysphagiaQuestion_answered");
                int videoChatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoChat_id");
                int videoChatLinkTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoChat_linkText");
                int paymentBillingCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_billingCode");
                int medicalNotebookPrescriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicalNotebookPrescription_id");
                // Collect the message ids first, then load their tickets.
                LongSparseArray ticketsByMessage = new LongSparseArray();
                // With LIMIT 1 this loop sees at most one id. Each id gets an empty list up front,
                // so a message with no tickets ends with an empty list rather than null.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idIndex);
                    if (!ticketsByMessage.containsKey(key)) {
                        ticketsByMessage.put(key, new ArrayList<>());
                    }
                }
                // Resets the cursor after the id pass; the row itself is then read through
                // moveToFirst.
                cursor.moveToPosition(-1);
                // Tickets are loaded before any entity is built, so the MessageEntity receives an
                // already filled list.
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
                    // An embedded part is null only when all of its columns are NULL. If only the
                    // title is non-NULL, an announcement is still built, with its id read through
                    // getInt on the NULL column.
                    if (cursor.isNull(announcementIdIndex) && cursor.isNull(announcementTitleIndex)) {
                        announcement = null;
                    } else {
                        int announcementId = cursor.getInt(announcementIdIndex);
                        String announcementTitle = cursor.isNull(announcementTitleIndex) ? null : cursor.getString(announcementTitleIndex);
                        announcement = new MessageAnnouncement(announcementId, announcementTitle);
                    }
                    MessageFollowUpQuestion followUpQuestion;
                    // Follows the same all-NULL rule as the announcement. Any non-zero stored
                    // flag, not only 1, reads as answered.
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
                        // A non-zero value gives true; zero falls back to defaultAnswered, which
                        // is false.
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
                    // Payment and prescription each have one column, so their presence depends on
                    // that column alone.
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
                    // The list is looked up again by id. It exists because the first pass created
                    // one for every id in the cursor.
                    ArrayList ticketList = (ArrayList) ticketsByMessage.get(cursor.getLong(idIndex));
                    result = new MessageEntity(basicInformation, ticketList);
                } else {
                    result = null;
                }
                // The transaction is marked for commit only after the entity is built; an
                // exception before this point ends it without success.
                database.setTransactionSuccessful();
            } finally {
                // The cursor and query are released before the transaction ends, whatever the
                // outcome.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * SELECT EXISTS yields one row holding 1 or 0. The result is false when that value is 0 or
     * when no row comes back, and true otherwise. No transaction is opened for this single read.
     * Because blanked rows remain, a shop whose messages were all blanked still yields true.
     */
    @Override
    public boolean hasMessage(int shopId) {
        boolean exists = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM messages WHERE shopId = ?)", 1);
        query.bindLong(1, shopId);
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        boolean none = false;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // For a shop with rows, EXISTS gives 1, so the nested conditional returns exists,
            // which is true.
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : exists : none;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Delegates to MessageDao.DefaultImpls.saveMessages and passes this DAO as the receiver; no
     * database work happens in this method itself.
     */
    @Override
    public void insertMessages(List messages) {
        MessageDao.DefaultImpls.saveMessages(this, messages);
    }

    /**
     * Sets dysphagiaQuestion_answered to 1 on rows where shopId, contentTypeCode and
     * dysphagiaQuestion_id equal the three arguments, bound in that order. Uses the same
     * transaction and release pattern as deleteAll.
     */
    @Override
    public void updateMessageState(int shopId, int contentTypeCode, int questionId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dysphagiaAnsweredQuery.acquire();
        statement.bindLong(1, shopId);
        statement.bindLong(2, contentTypeCode);
        statement.bindLong(3, questionId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            dysphagiaAnsweredQuery.release(statement);
        }
    }

    /**
     * Blanks one message by id through clearContentQuery. The row stays, so findMessage and
     * loadMessages still return it, with deleted set to true and no parts.
     */
    @Override
    public void deleteMessage(int messageId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearContentQuery.acquire();
        statement.bindLong(1, messageId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearContentQuery.release(statement);
        }
    }

    /**
     * Returns one page of a shop's messages, ordered oldest first within the page, each with its
     * tickets. Returns an empty list when the page has no rows.
     */
    @Override
    public List loadMessages(int shopId, int limit, int offset) {
        // The inner query takes the newest rows and the outer query puts them in ascending order.
        // For example, with ids 1 to 10 for a shop, limit 3 and offset 2, the inner query picks 8,
        // 7 and 6, and the result is 6, 7, 8.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * FROM messages WHERE shopId = ? ORDER BY id DESC LIMIT ? OFFSET ?) ORDER BY id ASC",
                3);
        query.bindLong(1, shopId);
        query.bindLong(2, limit);
        query.bindLong(3, offset);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List messages;
        try {
            // The page rows and their ticket query share one transaction, as in findMessage.
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
                int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderType");
                int contentTypeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentTypeCode");
                int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                int createdDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDay");
                int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                int announcementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "announcement_id");
                int announcementTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "announcement_title");
                int followUpQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followUpQuestion_id");
                int followUpQuestionAnsweredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followUpQuestion_answered");
                int dysphagiaQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dysphagiaQuestion_id");
                int dysphagiaQuestionAnsweredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dysphagiaQuestion_answered");
                int videoChatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoChat_id");
                int videoChatLinkTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoChat_linkText");
                int paymentBillingCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_billingCode");
                int medicalNotebookPrescriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicalNotebookPrescription_id");
                // Collect the message ids first, then load their tickets.
                LongSparseArray ticketsByMessage = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idIndex);
                    if (!ticketsByMessage.containsKey(key)) {
                        ticketsByMessage.put(key, new ArrayList<>());
                    }
                }
                // The rewind is required. The second moveToNext loop must start again at the first
                // row; without it, the loop would find no rows and the result would be empty.
                cursor.moveToPosition(-1);
                attachTickets(ticketsByMessage);
                // The list is sized to the row count, since each row yields exactly one entity.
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
                    // Parts are rebuilt with the same all-NULL rules as in findMessage, so both
                    // read methods return equal objects for the same row.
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
                    // The list always exists here because the id pass created one for every id in
                    // this cursor.
                    ArrayList ticketList = (ArrayList) ticketsByMessage.get(cursor.getLong(idIndex));
                    messages.add(new MessageEntity(basicInformation, ticketList));
                }
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return messages;
    }

    /**
     * Sets followUpQuestion_answered to 1 where shopId, contentTypeCode and followUpQuestion_id
     * equal the three arguments. The transaction and release handling match deleteAll.
     */
    @Override
    public void setMessageFlags(int shopId, int contentTypeCode, int questionId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = followUpAnsweredQuery.acquire();
        statement.bindLong(1, shopId);
        statement.bindLong(2, contentTypeCode);
        statement.bindLong(3, questionId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            followUpAnsweredQuery.release(statement);
        }
    }

    /**
     * Blanks many messages with one UPDATE, making the same column changes as deleteMessage, with
     * the ids in an IN list.
     */
    @Override
    public void deleteMessages(List ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("UPDATE messages SET content = '', contentTypeCode = 0, announcement_id = NULL, announcement_title = NULL, followUpQuestion_id = NULL, followUpQuestion_answered = NULL, dysphagiaQuestion_id = NULL, dysphagiaQuestion_answered = NULL, videoChat_id = NULL, videoChat_linkText = NULL, payment_billingCode = NULL, medicalNotebookPrescription_id = NULL, deleted = 1 WHERE id IN (");
        // The SQL depends on the list size, so a new statement is compiled on each call instead of
        // using a shared one. For ids [4, 9] the clause is IN (?,?).
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int argIndex = 1;
        for (Integer integer : (List<Integer>) ids) {
            // A null element binds NULL, and id IN (NULL) is never true, so that element matches
            // no row. Other ids are bound as longs in list order.
            if (integer == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindLong(argIndex, integer.intValue());
            }
            argIndex++;
        }
        // All listed rows change through one statement inside one transaction, so either all are
        // blanked or none are.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Delegates to MessageDao.DefaultImpls.saveMessage with this DAO as the receiver; no database
     * work happens in this method itself.
     */
    @Override
    public void insertMessage(MessageEntity message) {
        MessageDao.DefaultImpls.saveMessage(this, message);
    }

    /**
     * Removes every row with the given shopId, blanked rows included. The shopId is bound before
     * the transaction opens, and the statement is released in the outer finally.
     */
    @Override
    public void deleteMessagesForPatient(int shopId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByShopQuery.acquire();
        statement.bindLong(1, shopId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByShopQuery.release(statement);
        }
    }

    /**
     * Inserts or replaces one message row in its own transaction; this call writes no tickets.
     */
    @Override
    public void insertMessageContent(MessageBasicInformation basicInformation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            messageInsertAdapter.insert(basicInformation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces every ticket in the list within one transaction, so if any insert
     * throws, none of them is committed. A ticket id of 0 is written as NULL through nullif.
     */
    @Override
    public void insertAttachments(List tickets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ticketInsertAdapter.insert(tickets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
