package app.cache

import app.clinic.entity.AlarmTimeEntityImpl

/**
 * The cached alarm times (CacheRepository implements it).
 */
interface AlarmTimeDatabase {
    /** Replaces all alarm times and returns the stored ones. */
    suspend fun getPrescriptionParams(alarms: List<Any>): List<AlarmTimeEntityImpl>
    suspend fun getAlarmTimes(): List<AlarmTimeEntityImpl>
}
