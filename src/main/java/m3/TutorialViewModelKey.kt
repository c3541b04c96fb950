package m3

/**
 * Hilt's view model key for TutorialViewModel (com.oblevel.okusuri.ui.tutorial.TutorialViewModel): true marks it as a Hilt view model.
 */
object TutorialViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
