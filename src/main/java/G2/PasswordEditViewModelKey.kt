package G2

/**
 * Hilt's view model key for PasswordEditViewModel (com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel): true marks it as a Hilt view model.
 */
object PasswordEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
