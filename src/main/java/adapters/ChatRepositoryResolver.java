/*
 * Creates the MessageRepository, combining the chat, message, announcement, follow-up, dysphagia
 * and video-chat API clients with the local announcement and message stores. resolve keeps no
 * state: it forwards every argument to provideMessageRepository in declaration order. It returns
 * the result only after a non-null check, so each call depends solely on what the module produces.
 */
package adapters;

import app.api.ShopAnnouncementsApi;
import app.api.AnnouncementDetailApi;
import app.api.AnnouncementReadApi;
import app.api.ChatApi;
import app.api.DysphagiaAnswerApi;
import app.api.DysphagiaQuestionApi;
import app.api.FollowUpAnswersApi;
import app.api.FollowUpQuestionApi;
import app.api.MessageDeleteApi;
import app.api.MessageFileUrlsApi;
import app.api.MessageListApi;
import app.api.MessagePostApi;
import app.api.ReadMessageApi;
import app.api.VideoChatsApi;
import app.cache.AnnouncementDatabase;
import app.cache.AnnouncementOps;
import app.cache.MessageDatabase;
import app.repository.MessageRepository;

/**
 * Abstract holder for the static factory method; no instances are created.
 */
public abstract class ChatRepositoryResolver implements dagger.internal.Factory {
    /**
     * The parameter list and the provider call below keep the same order: the API clients first,
     * then AnnouncementDatabase, MessageDatabase and AnnouncementOps last.
     */
    public static MessageRepository resolve(RepositoryModule module,
                                       ChatApi chatApi,
                                       MessageListApi messageListApi,
                                       MessagePostApi messagePostApi,
                                       MessageFileUrlsApi messageFileUrlApi,
                                       ReadMessageApi updateApi,
                                       ShopAnnouncementsApi announcementApi,
                                       AnnouncementDetailApi announcementDetailApi,
                                       AnnouncementReadApi announcementUpdateApi,
                                       FollowUpQuestionApi followUpQuestionApi,
                                       FollowUpAnswersApi followUpAnswerApi,
                                       DysphagiaQuestionApi dysphagiaQuestionApi,
                                       DysphagiaAnswerApi dysphagiaAnswerApi,
                                       VideoChatsApi videoChatApi,
                                       MessageDeleteApi deleteApi,
                                       AnnouncementDatabase announcementDatabase,
                                       MessageDatabase messageDatabase,
                                       AnnouncementOps announcementOps) {
        // If the provider returns null, checkNotNullFromProvides throws NullPointerException here,
        // so the failure shows up where the repository is built instead of where it is first used.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMessageRepository(chatApi,
                messageListApi,
                messagePostApi,
                messageFileUrlApi,
                updateApi,
                announcementApi,
                announcementDetailApi,
                announcementUpdateApi,
                followUpQuestionApi,
                followUpAnswerApi,
                dysphagiaQuestionApi,
                dysphagiaAnswerApi,
                videoChatApi,
                deleteApi,
                announcementDatabase,
                messageDatabase,
                announcementOps));
    }
}
