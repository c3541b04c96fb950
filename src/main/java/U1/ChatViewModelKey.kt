package U1

/**
 * Hilt's view model key for ChatViewModel (com.oblevel.okusuri.ui.chat.ChatViewModel): true marks it as a Hilt view model.
 */
object n_2 {
    @JvmStatic
    fun a(): Boolean = true
}
