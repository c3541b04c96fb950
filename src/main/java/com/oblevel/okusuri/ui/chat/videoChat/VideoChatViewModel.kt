/*
 * Holds the state of a video or voice chat screen: ids and credentials read from saved state, call
 * flags, and the local preview size. Button actions and the loading result are passed to the
 * attached listener instead of being handled here. loadVideoChat fetches the chat by id and
 * reports either ready or rejected.
 */
package com.oblevel.okusuri.ui.chat.videoChat

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.MessageRepository
import com.oblevel.okusuri.enums.VideoChatTypeEnum
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class VideoChatViewModel(
    savedState: SavedStateHandle,
    private val messageModel: MessageRepository
) : BaseViewModel() {

    /**
     * The !! makes construction throw if no id was saved, while the other keys fall back to empty
     * strings.
     */
    private val videoChatId: Int = savedState["KEY_VIDEO_CHAT_ID"]!!

    val shopName: String = savedState["KEY_SHOP_NAME"] ?: ""

    val sessionId: String = savedState["KEY_SESSION_ID"] ?: ""

    val token: String = savedState["KEY_TOKEN"] ?: ""

    val callType = ObservableField<VideoChatTypeEnum>(VideoChatTypeEnum.NON_CONNECT)

    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = _loading

    val videoEnabled = MutableLiveData(true)
    val audioEnabled = MutableLiveData(true)
    val muted = MutableLiveData(false)

    val callEnded = MutableLiveData<Boolean>()

    val localWidth = MutableLiveData<Int>()
    val localHeight = MutableLiveData<Int>()

    var callStarted = false

    val appId = "YOUR_APP_ID"

    interface VideoChatListener {
        fun onCallReady()
        fun onVoiceCallRequested()

        fun onVideoCallRequested()
        fun onCallCancelled()
        fun onCallRejected()
    }

    /**
     * While this is null, every callback below is silently dropped.
     */
    var listener: VideoChatListener? = null

    /**
     * Halves both sides and always puts the longer one in localWidth, so 720x1280 gives width 640
     * and height 360.
     */
    fun updateVideoSize(width: Int, height: Int) {
        if (width < height) {
            localWidth.value = height / 2
            localHeight.value = width / 2
        } else {
            localWidth.value = width / 2
            localHeight.value = height / 2
        }
    }

    fun cancelCall() {
        listener?.onCallCancelled()
    }

    fun startVideoCall() {
        // The request is forwarded only when the current call type is enabled; the !! throws if
        // callType was set to null.
        if (callType.get()!!.enable) {
            listener?.onVideoCallRequested()
        }
    }

    fun rejectCall() {
        listener?.onCallRejected()
    }

    fun startVoiceCall() {
        if (callType.get()!!.enable) {
            listener?.onVoiceCallRequested()
        }
    }

    fun loadVideoChat() {
        viewModelScope.launch(coroutineContext) {
            val videoChat = messageModel.fetchVideoChats(videoChatId)
            // A blank token or a blank session id on the fetched chat is reported as a rejected
            // call.
            if (videoChat.token.isBlank() or videoChat.sessionId.isBlank()) {
                listener?.onCallRejected()
            } else {
                listener?.onCallReady()
            }
        }
    }
}
