package P1

/**
 * Hilt's view model key for AuthenticationCodeInputViewModel (com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel): true marks it as a Hilt view model.
 */
object AuthenticationCodeInputViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
