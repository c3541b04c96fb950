/*
 * Runs the patient side of an OpenTok video call. The activity builds a session from the view
 * model's app and session ids, checks permissions, connects, and then publishes the local camera
 * once the session reports it is connected. Streams named "pharmacy" and "screen" become
 * subscribers shown in mainLayout, and the screen stream hides the pharmacy view while it is
 * present. Call state, the audio and video flags, the scale toggle and the loading flag all live
 * in VideoChatViewModel, which calls back through VideoChatListener. onStop disconnects the
 * session, and onRestart asks whether to reload the chat.
 */
package com.oblevel.okusuri.ui.chat.videoChat

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.AccessibilityUtils
import app.bindingadapters.ui.requireValue
import app.databinding.VideoChatBinding
import permission.VideoChatPermissions as PermissionUtils
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.VideoChatTypeEnum
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit

class VideoChatActivity : VideoChatActivityBase(), VideoChatViewModel.VideoChatListener,
    Session.SessionListener, PublisherKit.PublisherListener,
    SubscriberKit.SubscriberListener, SubscriberKit.VideoListener {
    /**
     * Receives the remote subscriber views and the double-tap listener, whatever its binding name
     * suggests.
     */
    private lateinit var mainLayout: FrameLayout
    /**
     * Hosts the local publisher's view.
     */
    private lateinit var subLayout: FrameLayout

    private var publisher: Publisher? = null
    /**
     * At most one subscriber per stream name. A second stream with the same name is ignored until
     * the first is dropped.
     */
    private var pharmacySubscriber: Subscriber? = null
    private var screenSubscriber: Subscriber? = null

    private lateinit var session: Session
    private val viewModel: VideoChatViewModel by viewModels()

    lateinit var binding: VideoChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before mainLayout, subLayout and the orientation flag are set
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_chat)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)

        mainLayout = binding.mLocalVideoLayout
        subLayout = binding.mRemoteVideoLayout

        val configuration = this.resources.configuration
        applyOrientation(configuration)

        // An empty callback swallows every back press, so the call can only be left through
        // finish().
        onBackPressedDispatcher.addCallback(this) {}

        session = Session.Builder(this, viewModel.appId, viewModel.sessionId)
            .build()

        // Runs last, so the session exists before connectSession may use it.
        checkPermissions()
    }

    private fun getPharmacySubscriber(activity: VideoChatActivity): Subscriber? {
        return activity.pharmacySubscriber
    }

    private fun getScreenSubscriber(activity: VideoChatActivity): Subscriber? {
        return activity.screenSubscriber
    }

    private fun applyScaleMode(activity: VideoChatActivity, subscriber: Subscriber, scaleMode: Boolean) {
        activity.applyVideoScale(subscriber, scaleMode)
    }

    /**
     * Always returns true so the view keeps the whole touch sequence, which the detector needs to
     * see a second tap.
     */
    private fun handleTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun onRestartConfirmed(activity: VideoChatActivity, dialogInterface: DialogInterface, which: Int) {
        activity.viewModel.loadVideoChat()
    }

    private fun onRestartCancelled(activity: VideoChatActivity, dialogInterface: DialogInterface, which: Int) {
        activity.onCallRejected()
    }

    /**
     * Writes true to callEnded in portrait and false in any other orientation, on create and on
     * each configuration change.
     */
    private fun applyOrientation(configuration: Configuration) {
        val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        viewModel.callEnded.value = isPortrait
    }

    /**
     * Only connects when every required permission is already granted. Otherwise it shows a
     * non-cancelable message whose OK button closes the activity, and it requests nothing.
     */
    private fun checkPermissions() {
        val permissionsList: MutableList<String> = mutableListOf()
        for (permission in PermissionUtils.requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission)
            }
        }

        if (permissionsList.isEmpty()) {
            connectSession()
        } else {
            AlertDialog.Builder(this).setMessage(R.string.permissionRequiredMessage)
                .setPositiveButton(getString(R.string.ok)) { dialogInterface, i -> onPermissionDenied(this, dialogInterface, i) }
                .setCancelable(false).show()
        }
    }

    private fun onPermissionDenied(activity: VideoChatActivity, dialogInterface: DialogInterface, i: Int) {
        activity.finish()
    }

    /**
     * Fill crops the video to cover the view, and fit letterboxes it. This is the only place
     * subscriber scaling is changed.
     */
    private fun applyVideoScale(subscriber: Subscriber, enable: Boolean) {
        subscriber.renderer.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            if (enable) BaseVideoRenderer.STYLE_VIDEO_FILL else BaseVideoRenderer.STYLE_VIDEO_FIT
        )
    }

    private fun showErrorAndFinish() {
        Toast.makeText(this, R.string.videoChatErrorMessage, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun connectSession() {
        session.setSessionListener(this)
        session.connect(viewModel.token)
    }

    private fun addSubscriber(subscriber: Subscriber) {
        // New subscribers start in fit mode, whatever the double-tap toggle last chose.
        applyVideoScale(subscriber, false)

        subscriber.setSubscriberListener(this)
        subscriber.setVideoListener(this)
        session.subscribe(subscriber)
        mainLayout.addView(subscriber.view)
    }

    /**
     * The view is removed before unsubscribing. Callers clear the matching field themselves.
     */
    private fun removeSubscriber(subscriber: Subscriber) {
        mainLayout.removeView(subscriber.view)
        session.unsubscribe(subscriber)
    }

    //region VideoChatViewModel.VideoChatListener
    override fun onCallReady() {
        // Reconnects with the same token and resumes the session paused in onPause.
        viewModel.callType.set(VideoChatTypeEnum.NON_CONNECT)
        session.connect(viewModel.token)
        session.onResume()
    }

    override fun onVideoCallRequested() {
        publisher?.apply {
            // Toggles video and copies the publisher's resulting state into the view model. The
            // local preview is hidden while video is off.
            setPublishVideo(!publishVideo)
            viewModel.videoEnabled.value = publishVideo
            AccessibilityUtils.setViewGone(view, !viewModel.videoEnabled.requireValue())
        }
    }

    override fun onVoiceCallRequested() {
        publisher?.apply {
            // Toggles audio the same way; the preview visibility is unaffected.
            setPublishAudio(!publishAudio)
            viewModel.audioEnabled.value = publishAudio
        }
    }

    override fun onCallRejected() {
        Toast.makeText(this, R.string.videoChatEndedMessage, Toast.LENGTH_SHORT).show()
        // Marking the call as started makes onStop skip the interruption toast and subscriber
        // cleanup during finish().
        viewModel.callStarted = true
        finish()
    }

    override fun onCallCancelled() {
        // Switches to the device's next camera; nothing happens before a publisher exists.
        publisher?.apply { cycleCamera() }
    }
    //endregion

    //region Activity LifeCycle
    override fun onStart() {
        super.onStart()
        // Set on every start, so view-model callbacks reach this instance after a restart.
        viewModel.listener = this
    }

    override fun onStop() {
        super.onStop()
        // The session is disconnected on every stop, even when the call was ended on purpose.
        session.disconnect()

        // Only an unplanned stop, while callStarted is still false, reports the interruption and
        // drops both subscribers.
        if (!viewModel.callStarted) {
            Toast.makeText(this, R.string.videoChatInterruptedMessage, Toast.LENGTH_SHORT).show()
            viewModel.callType.set(VideoChatTypeEnum.NONE)

            if (screenSubscriber != null) {
                removeSubscriber(screenSubscriber!!)
                screenSubscriber = null
            }

            if (pharmacySubscriber != null) {
                removeSubscriber(pharmacySubscriber!!)
                pharmacySubscriber = null
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The flag is updated before the framework handles the new configuration.
        applyOrientation(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        session.onPause()
    }

    override fun onRestart() {
        super.onRestart()

        // Not cancelable. OK reloads the chat through the view model, and Cancel ends the call as
        // a rejection and finishes.
        AlertDialog.Builder(this, R.style.alertDialogTheme)
            .setMessage(getString(R.string.reconnectConfirmMessage))
            .setPositiveButton(getString(R.string.ok)) { dialogInterface, i ->
                onRestartConfirmed(this, dialogInterface, i)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
                onRestartCancelled(this, dialogInterface, i)
            }
            .setCancelable(false).show()
    }
    //endregion

    //region OpenTok Session Listener
    override fun onConnected(session: Session) {
        // Each connect replaces any previous publisher, so a reconnect does not leave a second
        // preview in subLayout.
        publisher?.let {
            subLayout.removeView(it.view)
            it.destroy()
        }
        publisher = Publisher.Builder(this).name("patient").build()
        publisher?.apply {
            setPublisherListener(this@VideoChatActivity)
            renderer.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FIT
            )
            // Publishing happens before the view is attached and before the video and audio flags
            // are applied.
            this@VideoChatActivity.session.publish(publisher)

            (view as? GLSurfaceView)?.apply {
                // Keeps the local preview drawn above the subscriber surfaces. The stored video
                // and audio flags are applied only when the view is a GLSurfaceView.
                setZOrderOnTop(true)

                publisher?.apply {
                    setPublishVideo(viewModel.videoEnabled.requireValue())
                    setPublishAudio(viewModel.audioEnabled.requireValue())
                }
            }

            subLayout.addView(view)

            viewModel.callType.set(VideoChatTypeEnum.CONNECTING)
            // Moves the call to CONNECTING until a remote stream arrives. The preview is hidden if
            // video was off.
            AccessibilityUtils.setViewGone(view, !viewModel.videoEnabled.requireValue())
        } ?: throw IllegalArgumentException()

        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(event: MotionEvent): Boolean {
                // The screen stream takes priority over the pharmacy stream. With neither present,
                // the tap does nothing.
                val subscriber = getScreenSubscriber(this@VideoChatActivity) ?: getPharmacySubscriber(this@VideoChatActivity) ?: return super.onDoubleTap(event)
                // muted doubles as the scale toggle. For example, false becomes true and selects
                // fill, and the next double tap returns to fit.
                val enableScale = !viewModel.muted.requireValue()
                viewModel.muted.value = enableScale

                applyScaleMode(this@VideoChatActivity, subscriber, enableScale)

                return super.onDoubleTap(event)
            }
        })
        mainLayout.setOnTouchListener { view, event -> handleTouch(gestureDetector, view, event) }
    }

    override fun onDisconnected(session: Session) {
        // Do nothing
    }

    override fun onStreamReceived(session: Session, stream: Stream) {
        when {
            // Matching is by stream name. Any other name, or a name already subscribed, is
            // skipped.
            stream.name == "pharmacy" && pharmacySubscriber == null -> {
                pharmacySubscriber = Subscriber.Builder(this, stream).build()?.apply {
                    if (screenSubscriber != null) {
                        // A pharmacy stream that arrives while a screen share runs is added
                        // hidden.
                        view.visibility = View.GONE
                    }

                    addSubscriber(this)
                }
            }
            stream.name == "screen" && screenSubscriber == null -> {
                screenSubscriber = Subscriber.Builder(this, stream).build()?.apply {
                    // A screen share hides the pharmacy view so the shared screen takes
                    // mainLayout.
                    pharmacySubscriber?.view?.visibility = View.GONE

                    addSubscriber(this)
                }
            }
        }

        // SPEAKING is set whenever at least one subscriber exists, including after an ignored
        // stream.
        if (pharmacySubscriber != null || screenSubscriber != null) {
            viewModel.callType.set(VideoChatTypeEnum.SPEAKING)
        }
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        when {
            stream.name == "pharmacy" && pharmacySubscriber != null -> {
                removeSubscriber(pharmacySubscriber!!)
                pharmacySubscriber = null
            }
            stream.name == "screen" && screenSubscriber != null -> {
                removeSubscriber(screenSubscriber!!)
                screenSubscriber = null

                if (pharmacySubscriber != null) {
                    // When the screen share ends, the pharmacy view becomes visible again.
                    pharmacySubscriber?.view?.visibility = View.VISIBLE
                }
            }
        }

        // With no remote subscriber left, the call goes back to CONNECTING while the publisher
        // keeps running.
        if (pharmacySubscriber == null && screenSubscriber == null) {
            viewModel.callType.set(VideoChatTypeEnum.CONNECTING)
        }
    }

    override fun onError(session: Session, opentokError: OpentokError) {
        // Every session, publisher or subscriber error ends the activity after a long toast.
        showErrorAndFinish()
    }
    //endregion

    //region OpenTok Publisher Listener
    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
        // Passes height first and width second.
        viewModel.updateVideoSize(
            stream.videoHeight,
            stream.videoWidth
        )
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
        // Do nothing
    }

    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
        showErrorAndFinish()
    }
    //endregion

    //region OpenTok Subscriber Listener
    override fun onDisconnected(subscriberKit: SubscriberKit) {
        // Connects and disconnects of either subscriber reset the scale toggle to false, even
        // though the renderer's style is left as it was.
        viewModel.muted.value = false
    }

    override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
        showErrorAndFinish()
    }

    override fun onConnected(subscriberKit: SubscriberKit) {
        viewModel.muted.value = false

        // When the screen subscriber connects, the hidden pharmacy subscriber goes back to fit
        // mode.
        if (subscriberKit.stream.name == "screen") {
            pharmacySubscriber?.let {
                applyVideoScale(it, false)
            }
        }
    }
    //endregion

    //region OpenTok Video Listener
    override fun onVideoDataReceived(subscriberKit: SubscriberKit?) {
        // loading is true while remote video flows and false once the remote side disables it.
        viewModel.loading.value = true
    }

    override fun onVideoDisabled(subscriberKit: SubscriberKit?, s: String?) {
        viewModel.loading.value = false
    }

    override fun onVideoEnabled(subscriberKit: SubscriberKit?, s: String?) {
        viewModel.loading.value = true
    }

    override fun onVideoDisableWarning(subscriberKit: SubscriberKit?) {
        // Do nothing
    }

    override fun onVideoDisableWarningLifted(subscriberKit: SubscriberKit?) {
        // Do nothing
    }
    //endregion

    companion object {
        /**
         * Packs the chat id, shop name, session id and token under fixed string keys, so any
         * reader must use the same strings.
         */
        fun start(activity: Context, videoChatId: Int, shopName: String, sessionId: String, token: String) {
            val intent = Intent(activity, VideoChatActivity::class.java)
            intent.putExtra("KEY_VIDEO_CHAT_ID", videoChatId)
            intent.putExtra("KEY_SHOP_NAME", shopName)
            intent.putExtra("KEY_SESSION_ID", sessionId)
            intent.putExtra("KEY_TOKEN", token)
            activity.startActivity(intent)
        }
    }
}
