package app.cache

import app.clinic.entity.AlwaysPresentationEntityImpl

/**
 * Whether the medical notebook is always presented at each shop (CacheRepository implements it).
 */
interface AlwaysPresentationDatabase {
    suspend fun getMessageById(key: Int): AlwaysPresentationEntityImpl?
    suspend fun transactionMessageById(key: Int, accepted: Boolean)
}

/** The name CacheRepository implements AlwaysPresentationDatabase under. */
interface CacheInsertOps : AlwaysPresentationDatabase
