package l3

/**
 * Hilt's view model key for SplashViewModel (com.oblevel.okusuri.ui.splash.SplashViewModel): true marks it as a Hilt view model.
 */
object c_2 {
    @JvmStatic
    fun a(): Boolean = true
}
