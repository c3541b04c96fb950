package J2

/**
 * Hilt's view model key for ContactFormViewModel (com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel): true marks it as a Hilt view model.
 */
object ContactFormViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
