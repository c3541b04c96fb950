package i3

/**
 * Hilt's view model key for RegisterAccountConfirmationViewModel (com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel): true marks it as a Hilt view model.
 */
object RegisterAccountConfirmationViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
