package b2

/**
 * Hilt's view model key for HomeViewModel (com.oblevel.okusuri.ui.home.HomeViewModel): true marks it as a Hilt view model.
 */
object HomeViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
