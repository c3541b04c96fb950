package E2

/**
 * Hilt's view model key for MailEditViewModel (com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel): true marks it as a Hilt view model.
 */
object MailEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
