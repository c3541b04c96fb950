package h2

/**
 * Hilt's view model key for PasswordResetViewModel (com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel): true marks it as a Hilt view model.
 */
object PasswordResetViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
