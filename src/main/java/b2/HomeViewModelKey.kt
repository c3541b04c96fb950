package b2

/**
 * Hilt's view model key for HomeViewModel (com.oblevel.okusuri.ui.home.HomeViewModel): true marks it as a Hilt view model.
 */
object h_2 {
    @JvmStatic
    fun a(): Boolean = true
}
