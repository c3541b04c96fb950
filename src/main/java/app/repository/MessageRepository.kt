package app.repository

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import app.api.AnnouncementDetailApi
import app.api.AnnouncementReadApi
import app.api.ChatApi
import app.api.DysphagiaAnswerApi
import app.api.DysphagiaQuestionApi
import app.api.FollowUpAnswersApi
import app.api.FollowUpQuestionApi
import app.api.MessageDeleteApi
import app.api.MessageFileUrlsApi
import app.api.MessageListApi
import app.api.MessagePostApi
import app.api.ReadMessageApi
import app.api.ShopAnnouncementsApi
import app.api.VideoChatsApi
import app.cache.AnnouncementDatabase
import app.cache.ChatUpdateTimeDatabase
import app.cache.MessageDatabase
import app.data.mapper.MessageMapper
import com.oblevel.okusuri.BaseApplication
import com.oblevel.okusuri.enums.MessageTypeEnum
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.DysphagiaQuestionsAnswersParam.Answers as DysphagiaQuestion
import com.oblevel.okusuri.rest.dto.request.FollowUpAnswersParam.Answers as FollowUpQuestion
import com.oblevel.okusuri.rest.dto.base.Message
import com.oblevel.okusuri.rest.dto.request.DysphagiaQuestionsAnswersParam
import com.oblevel.okusuri.rest.dto.request.FollowUpAnswersParam
import com.oblevel.okusuri.rest.dto.request.MessageFileUrlsParam
import com.oblevel.okusuri.rest.dto.request.MessagePostParam
import com.oblevel.okusuri.rest.dto.request.ReadMessageParam
import com.oblevel.okusuri.rest.dto.response.AnnouncementDetail
import com.oblevel.okusuri.rest.dto.response.Announcements
import com.oblevel.okusuri.rest.dto.response.Chat
import com.oblevel.okusuri.rest.dto.response.MessageFiles

/**
 * Wraps the chat, announcement, questionnaire and video-chat API clients and three local databases
 * behind one repository. Calls wrapped in runWhileLoading go through the guard inherited from
 * LoadingGuard, while fetchMessages, fetchAnnouncements, syncChat, syncAnnouncements,
 * markMessageRead and the local-only methods call the APIs or databases directly.
 */
class MessageRepository(
    private val chatGetApi: ChatApi,
    private val messageGetApi: MessageListApi,
    private val messagePostApi: MessagePostApi,
    private val messageFileUrlsApi: MessageFileUrlsApi,
    private val readMessageApi: ReadMessageApi,
    private val announcementsApi: ShopAnnouncementsApi,
    private val announcementDetailApi: AnnouncementDetailApi,
    private val announcementReadApi: AnnouncementReadApi,
    private val followUpApi: FollowUpQuestionApi,
    private val followUpAnswersApi: FollowUpAnswersApi,
    private val dysphagiaApi: DysphagiaQuestionApi,
    private val dysphagiaQuestionAnswersApi: DysphagiaAnswerApi,
    private val videoChatsApi: VideoChatsApi,
    private val messageDeleteApi: MessageDeleteApi,
    private val announcementDatabase: AnnouncementDatabase,
    private val messageDatabase: MessageDatabase,
    private val chatUpdateTimeDatabase: ChatUpdateTimeDatabase
) : LoadingGuard() {

    suspend fun postMessage(patientId: Int, text: String): List<Message> {
        // getMessageCount is used as a Boolean: when it is true, the id of the message from
        // getMessage is sent as lastMessageId, otherwise null, so a patient with nothing cached
        // posts without a last id.
        val roomId = if (messageDatabase.getMessageCount(patientId)) {
            MessageMapper.toMessage(messageDatabase.getMessage(patientId)).id
        } else {
            null
        }

        return postTextMessage(patientId, text, roomId)
    }

    suspend fun postImageMessage(patientId: Int, bitmapUri: Uri): List<Message> {
        // Same lookup as postMessage, so any change to how the last id is chosen has to be made in
        // both places.
        val roomId = if (messageDatabase.getMessageCount(patientId)) {
            MessageMapper.toMessage(messageDatabase.getMessage(patientId)).id
        } else {
            null
        }
        return postImageMessage(patientId, bitmapUri, roomId)
    }


    private suspend fun postTextMessage(patientId: Int, messageText: String, roomId: Int?): List<Message> {
        // The post and the cache write in postMessage both run inside the guard, so the guard
        // covers the whole round trip.
        return runWhileLoading {
            val params = MessagePostParam(
                contentTypeCode = MessageTypeEnum.TEXT,
                content = messageText,
                lastMessageId = roomId
            )
            postMessage(patientId, params)
        }
    }

    private suspend fun postImageMessage(patientId: Int, imageUri: Uri, roomId: Int?): List<Message> {
        return runWhileLoading {
            // Differs from the text variant only in the content type and in sending fileUri
            // instead of content.
            val params = MessagePostParam(
                contentTypeCode = MessageTypeEnum.IMAGE,
                fileUri = imageUri,
                lastMessageId = roomId
            )
            postMessage(patientId, params)
        }
    }

    /**
     * Shared by both post paths and not guarded itself, so callers must wrap it. The returned
     * messages are saved before they are returned, so if saveMessages throws, the caller gets the
     * exception instead of the list.
     */
    private suspend fun postMessage(patientId: Int, params: MessagePostParam): List<Message> {
        val resp = messagePostApi.postMessage(patientId, params)
        val messages = resp.data
        messageDatabase.saveMessages(patientId, messages)

        return messages
    }

    suspend fun markDysphagiaMessagesRead(patientId: Int, lastDysphagiaId: Int) {
        // Changes only the local cache and makes no API call; the message type goes to the
        // database as the enum code converted to Int.
        messageDatabase.updateMessageState(patientId, MessageTypeEnum.DYSPHAGIA.code.toInt(), lastDysphagiaId)
    }

    suspend fun markFollowUpMessagesRead(patientId: Int, lastFollowupId: Int) {
        // Same shape as markDysphagiaMessagesRead, but it goes through setMessageFlags instead of
        // updateMessageState.
        messageDatabase.setMessageFlags(patientId, MessageTypeEnum.FOLLOW_UP.code.toInt(), lastFollowupId)
    }

    /**
     * Removes the rows only from the local cache and sends nothing to the server, unlike
     * clearMessages; an empty list does nothing.
     */
    suspend fun deleteMessages(messageIds: List<Int>) {
        for (messageId in messageIds) {
            messageDatabase.deleteMessage(messageId)
        }
    }

    suspend fun fetchAnnouncements(patientId: Int): Announcements? {
        val latestAnnouncement = announcementDatabase.getAnnouncement(patientId)
        // The publishedAt of the cached announcement goes to the API, and null is sent when
        // nothing is cached yet.
        val response = announcementsApi.fetchAnnouncements(patientId, latestAnnouncement?.publishedAt)
        // An empty result returns null and saves nothing, so the cache is left as it was.
        if (response.announcements.isEmpty()) return null

        announcementDatabase.saveNotebooks(patientId, response.announcements)

        return response
    }

    // Loads the messages page by page until a page comes back shorter than the limit
    suspend fun fetchMessages(patientId: Int, allMessages: MutableList<Message>): List<Message> {
        // Read again on every recursive call; because saveMessages runs before the next call, each
        // request is sent with the id of the newest saved message.
        val roomId = if (messageDatabase.getMessageCount(patientId)) {
            MessageMapper.toMessage(messageDatabase.getMessage(patientId)).id
        } else {
            null
        }
        val response = messageGetApi.listMessages(patientId, roomId)
        // An empty page ends the paging, which covers the case where the previous page held
        // exactly LIMIT_PER_PAGE messages.
        if (response.data.isEmpty()) return allMessages

        // Deleted messages go through toDeletedMessage before they are saved and returned, and all
        // other messages pass through unchanged.
        val messages = response.data.map { message ->
            if (message.deleted) MessageMapper.toDeletedMessage(message) else message
        }

        messageDatabase.saveMessages(patientId, messages)
        allMessages += messages

        // With pages of 30, 30 and 12 messages, three requests are sent and 72 messages are
        // returned; the mapping keeps the size, so comparing the raw size is the same as comparing
        // the mapped list.
        if(response.data.size < LIMIT_PER_PAGE){
            return allMessages
        } else {
            return fetchMessages(patientId, allMessages)
        }
    }

    suspend fun clearMessages(messageId: Int) {
        // The server delete runs first, so if the API call throws, the local row stays.
        runWhileLoading {
            messageDeleteApi.deleteMessage(messageId)
            messageDatabase.deleteMessage(messageId)
        }
    }

    suspend fun fetchAnnouncementDetail(announcementId: Int): AnnouncementDetail {
        return runWhileLoading {
            val announcementDetail = announcementDetailApi.fetchAnnouncementDetail(announcementId)

            // Only mark as read if the announcement is unread
            if (announcementDetail.unread) {
                announcementReadApi.markAnnouncementRead(announcementId)
            }

            announcementDetail
        }
    }

    /**
     * Passes through to the API inside the guard and returns its result.
     */
    suspend fun fetchDysphagiaQuestions(patientId: Int) = runWhileLoading {
        dysphagiaApi.fetchDysphagiaQuestion(patientId)
    }

    suspend fun fetchFollowUp(patientId: Int) = runWhileLoading {
        followUpApi.getFollowUpQuestion(patientId)
    }

    suspend fun fetchMessageFiles(patientId: Int, messageId: Int): com.oblevel.okusuri.rest.dto.response.MessageFile? {
        // Requests the URLs for a single message and returns the first file, or null when there is
        // none.
        return requestMessageFileUrls(patientId, listOf(messageId)).files.firstOrNull()
    }

    suspend fun requestMessageFileUrls(patientId: Int, messageIds: List<Int>): MessageFiles {
        // Not guarded, so a batch request here does not go through the loading guard.
        return messageFileUrlsApi.fetchMessageFileUrls(patientId, MessageFileUrlsParam(messageIds))
    }

    suspend fun fetchVideoChats(patientId: Int) = runWhileLoading {
        videoChatsApi.getVideoChats(patientId)
    }

    suspend fun markMessageRead(patientId: Int, messageId: Int) {
        // The notification is cancelled with patientId as its id, and only after the server call
        // returns; if readMessage throws, the notification stays.
        readMessageApi.readMessage(patientId, ReadMessageParam(messageId))
        val ctx = BaseApplication.getInstance()
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            patientId
        )
    }

    suspend fun syncAnnouncements(patientId: Int): Announcements {
        // Sends null instead of a cached publishedAt and stores the result with updateNotebooks.
        // Unlike fetchAnnouncements, it returns the response even when the list is empty.
        val response = announcementsApi.fetchAnnouncements(patientId, null)
        announcementDatabase.updateNotebooks(patientId, response.announcements)

        return response
    }

    // Syncs the chat, removes the messages deleted on the server and returns the chat
    suspend fun syncChat(patientId: Int) : Chat {
        val cachedChat = chatUpdateTimeDatabase.getChatUpdateTime(patientId)

        // The cached updateAt is sent, or null on the first sync when nothing is cached.
        val response = chatGetApi.fetchChat(patientId, cachedChat?.updateAt)

        // The new update time is stored before the local deletions run.
        chatUpdateTimeDatabase.transactionChatUpdateTime(patientId, response.updatedAt)
        if(response.deletedMessageIds.isNotEmpty()) {
            messageDatabase.deleteMessagesByIds(response.deletedMessageIds)
        }

        return response
    }

    suspend fun postDysphagiaQuestionAnswers(patientId: Int, answers: List<DysphagiaQuestion>) =
        runWhileLoading {
            // Returns whatever the answers API returns, from inside the guard.
            dysphagiaQuestionAnswersApi.postDysphagiaAnswers(patientId, DysphagiaQuestionsAnswersParam(answers))
        }


    suspend fun postFollowUpAnswers(tabletId: Int, answers: List<FollowUpQuestion>) {
        runWhileLoading {
            // tabletId is the first API argument here, and the result is discarded, so the caller
            // gets Unit.
            followUpAnswersApi.submitFollowUpAnswers(tabletId, FollowUpAnswersParam(answers))
        }
    }

    private companion object {
        /**
         * A page shorter than this stops the paging in fetchMessages, so if the server returns
         * fewer messages per page than this, paging stops after the first page.
         */
        const val LIMIT_PER_PAGE = 30
    }
}
