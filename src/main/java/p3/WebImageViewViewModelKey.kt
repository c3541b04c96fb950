package p3

/**
 * Hilt's view model key for WebImageViewViewModel (com.oblevel.okusuri.ui.webView.WebImageViewViewModel): true marks it as a Hilt view model.
 */
object e_2 {
    @JvmStatic
    fun a(): Boolean = true
}
