/*
 * Declares message storage and two helpers built on it. saveMessage writes the message content
 * first and then its child attachments, and skips the attachments when there are none.
 * saveMessages writes a list one message at a time through insertMessage.
 */
package app.database;

import app.clinic.entity.MessageEntity;
import app.clinic.entity.MessageBasicInformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface MessageDao {

    void deleteAll();

    MessageEntity findMessage(int messageId);

    boolean hasMessage(int messageId);

    void insertMessages(List messages);

    void updateMessageState(int messageId, int shopId, int state);

    void deleteMessage(int messageId);

    List loadMessages(int shopType, int patientId, int messageType);

    void setMessageFlags(int messageId, int shopId, int state);

    void deleteMessages(List messages);

    void insertMessage(MessageEntity message);

    void deleteMessagesForPatient(int patientId);

    void insertMessageContent(MessageBasicInformation content);

    void insertAttachments(List attachments);

    abstract class DefaultImpls {
        /**
         * The content is inserted before the children. A null children list means only the content
         * is written.
         */
        public static void saveMessage(MessageDao dao, MessageEntity message) {
            Intrinsics.checkNotNullParameter(message, "message");
            dao.insertMessageContent(message.getContent());
            List children = message.getChildren();
            if (children != null) {
                dao.insertAttachments(children);
            }
        }

        /**
         * Calls insertMessage for each element in list order. The content-then-attachments steps
         * of saveMessage are not run here.
         */
        public static void saveMessages(MessageDao dao, List messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            Iterable iterable = (Iterable) messages;
            // Per-message results are collected but never read.
            Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MessageEntity message : (Iterable<MessageEntity>) iterable) {
                dao.insertMessage(message);
                results.add(Unit.INSTANCE);
            }
        }
    }
}
