package adapters;

import api.AnnouncementApi;
import app.api.AnnouncementDetailApi;
import api.AnnouncementUpdateApi;
import app.api.ChatApi;
import app.api.DysphagiaAnswerApi;
import app.api.DysphagiaQuestionApi;
import api.FollowUpAnswerApi;
import app.api.FollowUpQuestionApi;
import app.api.MessageDeleteApi;
import api.MessageFileUrlApi;
import app.api.MessageListApi;
import app.api.MessagePostApi;
import api.MessageUpdateApi;
import api.VideoChatApi;
import app.cache.AnnouncementDatabase;
import app.cache.AnnouncementOps;
import app.cache.MessageDatabase;
import repository.ChatRepository;

public abstract class ChatRepositoryResolver implements Y7.b_2 {
    /**
     * Seventeen dependencies. They are the chat, message list, post, file URL, update and delete
     * APIs, and the announcement list, detail and update APIs. They also include the follow-up and
     * dysphagia question and answer APIs, video chat, and the announcement and message databases
     * with AnnouncementOps. deleteApi is forwarded after videoChatApi, not beside the other
     * message APIs, in the position the provider expects.
     */
    public static ChatRepository resolve(RepositoryModule module,
                                       ChatApi chatApi,
                                       MessageListApi messageListApi,
                                       MessagePostApi messagePostApi,
                                       MessageFileUrlApi messageFileUrlApi,
                                       MessageUpdateApi updateApi,
                                       AnnouncementApi announcementApi,
                                       AnnouncementDetailApi announcementDetailApi,
                                       AnnouncementUpdateApi announcementUpdateApi,
                                       FollowUpQuestionApi followUpQuestionApi,
                                       FollowUpAnswerApi followUpAnswerApi,
                                       DysphagiaQuestionApi dysphagiaQuestionApi,
                                       DysphagiaAnswerApi dysphagiaAnswerApi,
                                       VideoChatApi videoChatApi,
                                       MessageDeleteApi deleteApi,
                                       AnnouncementDatabase announcementDatabase,
                                       MessageDatabase messageDatabase,
                                       AnnouncementOps announcementOps) {
        return Y7.e_2.e(module.provideChatRepository(chatApi,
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
