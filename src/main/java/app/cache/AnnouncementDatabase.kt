package app.cache

import app.clinic.entity.AnnouncementEntityImpl

/**
 * The cached announcements of each shop (CacheRepository implements it).
 */
interface AnnouncementDatabase {
    suspend fun getAnnouncements(id: Int): List<*>
    suspend fun getAnnouncement(id: Int): AnnouncementEntityImpl?
    /** Adds the shop's announcements. */
    suspend fun saveNotebooks(medicalChartId: Int, announcements: List<Any>)
    /** Replaces the shop's announcements. */
    suspend fun updateNotebooks(medicalChartId: Int, announcements: List<Any>)
}
