package W1

/**
 * Hilt's view model key for AnnouncementDetailViewModel (com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel): true marks it as a Hilt view model.
 */
object c_2 {
    @JvmStatic
    fun a(): Boolean = true
}
