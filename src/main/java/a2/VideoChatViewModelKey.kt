package a2

/**
 * Hilt's view model key for VideoChatViewModel (com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel): true marks it as a Hilt view model.
 */
object VideoChatViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}
