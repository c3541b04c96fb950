package app.cache

/**
 * The whole cache at once (CacheRepository implements it).
 */
interface EntireDatabase {
    suspend fun clearAllCaches()
}

/** The name CacheRepository implements EntireDatabase under. */
interface MedicineAlarmOps : EntireDatabase
