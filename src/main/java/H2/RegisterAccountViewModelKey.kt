package H2

/**
 * Hilt's view model key for RegisterAccountViewModel (com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel): true marks it as a Hilt view model.
 */
object e_2 {
    @JvmStatic
    fun a(): Boolean = true
}
