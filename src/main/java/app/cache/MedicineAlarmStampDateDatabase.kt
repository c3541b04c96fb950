package app.cache

import com.oblevel.okusuri.rest.dto.base.MedicineAlarmStampDate

/**
 * The dates on which each patient stamped the medicine alarm (CacheRepository implements it).
 */
interface MedicineAlarmStampDateDatabase {
    suspend fun hasMedicineAlarmStamp(id: Int, date: String): Boolean
    suspend fun saveMedicineAlarmStampDate(date: MedicineAlarmStampDate)
    suspend fun deleteMedicineAlarmStamp(id: Int)
}
