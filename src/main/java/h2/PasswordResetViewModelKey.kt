package h2

/**
 * Hilt's view model key for PasswordResetViewModel (com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel): true marks it as a Hilt view model.
 */
object d_2 {
    @JvmStatic
    fun a(): Boolean = true
}
