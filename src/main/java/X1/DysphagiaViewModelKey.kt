package X1

/**
 * Hilt's view model key for DysphagiaViewModel (com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel): true marks it as a Hilt view model.
 */
object DysphagiaViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
