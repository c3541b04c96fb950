package V1

/**
 * Hilt's view model key for AnnouncementListViewModel (com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel): true marks it as a Hilt view model.
 */
object AnnouncementListViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
