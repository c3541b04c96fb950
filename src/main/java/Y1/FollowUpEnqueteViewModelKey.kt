package Y1

/**
 * Hilt's view model key for FollowUpEnqueteViewModel (com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel): true marks it as a Hilt view model.
 */
object FollowUpEnqueteViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
