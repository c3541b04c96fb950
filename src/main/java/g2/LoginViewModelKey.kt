package g2

/**
 * Hilt's view model key for LoginViewModel (com.oblevel.okusuri.ui.login.LoginViewModel): true marks it as a Hilt view model.
 */
object LoginViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
