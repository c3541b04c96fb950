package l3

/**
 * Hilt's view model key for SplashViewModel (com.oblevel.okusuri.ui.splash.SplashViewModel): true marks it as a Hilt view model.
 */
object SplashViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
