package app.cache

import app.clinic.entity.MessageEntity

/**
 * The cached chat messages (CacheRepository implements it).
 */
interface MessageDatabase {
    suspend fun insertMessages(messages: List<Any>)
    suspend fun saveMessages(id: Int, messages: List<Any>)
    suspend fun getMessages(patientId: Int, patientCount: Int, chatUpdateTime: Int): List<*>
    suspend fun getMessageCount(id: Int): Boolean
    suspend fun getMessage(id: Int): MessageEntity
    suspend fun deleteMessage(id: Int)
    suspend fun deleteMessages(patientId: Int)
    suspend fun deleteMessagesByIds(ids: List<Int>)
    /** Marks the follow-up question answered. */
    suspend fun setMessageFlags(patientId: Int, start: Int, end: Int)
    /** Marks the dysphagia question answered. */
    suspend fun updateMessageState(patientId: Int, start: Int, end: Int)
}
