package h3

/**
 * Hilt's view model key for RegisterMainPatientViewModel (com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel): true marks it as a Hilt view model.
 */
object RegisterMainPatientViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
