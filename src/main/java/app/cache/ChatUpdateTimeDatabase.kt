package app.cache

import app.clinic.entity.ChatUpdateTimeEntityImpl

/**
 * The last chat update label of each shop (CacheRepository implements it).
 */
interface ChatUpdateTimeDatabase {
    suspend fun getChatUpdateTime(key: Int): ChatUpdateTimeEntityImpl?
    suspend fun transactionChatUpdateTime(key: Int, auto: String)
}

/** The name CacheRepository implements ChatUpdateTimeDatabase under. */
interface AnnouncementOps : ChatUpdateTimeDatabase
