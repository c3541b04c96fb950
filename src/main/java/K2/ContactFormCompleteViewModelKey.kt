package K2

/**
 * Hilt's view model key for ContactFormCompleteViewModel (com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel): true marks it as a Hilt view model.
 */
object ContactFormCompleteViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
