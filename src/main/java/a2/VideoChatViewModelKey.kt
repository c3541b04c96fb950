package a2

/**
 * Hilt's view model key for VideoChatViewModel (com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel): true marks it as a Hilt view model.
 */
object g_2 {
    @JvmStatic
    fun a(): Boolean = true
}
