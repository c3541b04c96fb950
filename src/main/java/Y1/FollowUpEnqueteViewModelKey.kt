package Y1

/**
 * Hilt's view model key for FollowUpEnqueteViewModel (com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel): true marks it as a Hilt view model.
 */
object c_2 {
    @JvmStatic
    fun a(): Boolean = true
}
