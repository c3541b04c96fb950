package U1

/**
 * Hilt's view model key for ChatViewModel (com.oblevel.okusuri.ui.chat.ChatViewModel): true marks it as a Hilt view model.
 */
object ChatViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
