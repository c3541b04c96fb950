package W1

/**
 * Hilt's view model key for AnnouncementDetailViewModel (com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel): true marks it as a Hilt view model.
 */
object AnnouncementDetailViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
