package p3

/**
 * Hilt's view model key for WebImageViewViewModel (com.oblevel.okusuri.ui.webView.WebImageViewViewModel): true marks it as a Hilt view model.
 */
object WebImageViewViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
