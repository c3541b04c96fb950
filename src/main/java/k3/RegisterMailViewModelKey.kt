package k3

/**
 * Hilt's view model key for RegisterMailViewModel (com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel): true marks it as a Hilt view model.
 */
object RegisterMailViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
