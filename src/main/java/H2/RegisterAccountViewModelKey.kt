package H2

/**
 * Hilt's view model key for RegisterAccountViewModel (com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel): true marks it as a Hilt view model.
 */
object RegisterAccountViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
