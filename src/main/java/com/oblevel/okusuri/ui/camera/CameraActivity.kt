/*
 * Shows a back-camera preview, takes one photo into a temporary file and returns that file's URI
 * to the caller as the "RESULT" extra. The first window focus builds the ImageCapture at the
 * preview's size and binds the camera, and each later onStart rebinds it. Each value from the view
 * model's resultEvents starts one capture with that flash flag. A saved photo plays a shutter
 * sound at half of the alarm stream's maximum volume, and onDestroy restores the alarm volume read
 * in onCreate. In prescription sample view, capture is enabled only after the flash button has
 * faded out.
 */
package com.oblevel.okusuri.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.CameraTypeEnum
import com.google.common.util.concurrent.ListenableFuture
import app.databinding.CameraFragmentBinding
import app.dialog.DialogHelper2
import app.bindingadapters.ui.createTempFile
import app.bindingadapters.ui.getUriForFile2
import app.bindingadapters.ui.observeNonNull
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.min

class CameraActivity : BaseActivity() {

    private val viewModel by viewModels<CameraViewModel>()
    private lateinit var binding: CameraFragmentBinding
    private lateinit var imageCapture: ImageCapture
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var soundPool: SoundPool
    private lateinit var audioManager: AudioManager
    /**
     * Alarm stream volume as it was before onImageSaved changes it; onDestroy writes it back.
     */
    private var savedVolume = 0
    /**
     * Stays null until startCamera binds a camera, so pinch zoom and tap-to-focus check it before
     * use.
     */
    private var camera: Camera? = null

    companion object {
        /**
         * Marks the camera type as Other and puts no sample-view extra.
         */
        fun createIntent(activity: Activity, title: String): Intent {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("KEY_TITLE", title)
            intent.putExtra("KEY_CAMERA_TYPE", CameraTypeEnum.Other)
            return intent
        }

        /**
         * With isSampleView true, bindCamera delays capture behind the flash-button fade instead
         * of enabling it at once.
         */
        fun createSampleIntent(activity: Activity, title: String, isSampleView: Boolean): Intent {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("KEY_TITLE", title)
            intent.putExtra("KEY_CAMERA_TYPE", CameraTypeEnum.PrescriptionSend)
            intent.putExtra("KEY_SAMPLE_VIEW", isSampleView)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_camera
        )
        this.binding.viewModel = this.viewModel
        this.binding.lifecycleOwner = this
        // The view model receives this activity's lifecycle events from here on.
        this.lifecycle.addObserver(this.viewModel)

        this.setSupportActionBar(this.binding.toolbar)

        this.binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked)
        this.observeViewModel()

        this.audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Read before any capture changes the volume, so it holds the user's own level.
        this.savedVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        // シャッター音はアラームストリームで再生する。
        this.soundPool = SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build(),
            )
            .setMaxStreams(1)
            .build()
        // The returned sound ID is not kept; capturePhoto plays ID 1, which relies on this being
        // the only sample in the pool.
        this.soundPool.load(this, R.raw.camera_shutter, 1)
    }

    /**
     * ナビゲーション
     */
    private fun onNavigationClicked(v: View) {
        this.onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        // These guards skip cleanup for any field that onCreate never assigned.
        if (this::audioManager.isInitialized) {
            // Flag 0 restores the volume without showing the system volume UI.
            this.audioManager.setStreamVolume(AudioManager.STREAM_ALARM, this.savedVolume, 0)
        }
        if (this::soundPool.isInitialized) {
            this.soundPool.release()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        this.cameraExecutor = Executors.newSingleThreadExecutor()

        // On the first start imageCapture does not exist yet, so binding waits for window focus;
        // only starts after a stop rebind here.
        if (this::imageCapture.isInitialized) {
            this.bindCamera()
        }
    }

    override fun onStop() {
        super.onStop()
        // onStart makes a new executor each time.
        this.cameraExecutor.shutdown()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs once per activity instance, because imageCapture stays initialized afterwards.
        if (!this::imageCapture.isInitialized) {
            this.createImageCapture(this.binding.cameraPreview.width, this.binding.cameraPreview.height)
            this.bindCamera()
        }
    }

    private fun createImageCapture(width: Int, height: Int) {
        // The preview's pixel size, e.g. 1080x1920, is only a target, and CameraX picks a
        // supported resolution near it. Flash starts off, and capturePhoto sets the flash mode
        // again for every shot.
        this.imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(width, height))
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
    }

    private fun observeViewModel() {
        this.viewModel.title.observeNonNull(this) { v ->
            this.title = v
        }
        // Each event's Boolean is the flash setting for one capture.
        this.viewModel.resultEvents.observeNonNull(this) { v ->
            this.capturePhoto(v)
        }
    }

    /**
     * Each call gets the provider asynchronously and also installs a fresh pinch detector and
     * touch listener through setupPinchZoom.
     */
    private fun bindCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Add a listener which is invoked once the camera becomes available
        cameraProviderFuture.addListener(
            {
                this.startCamera(cameraProviderFuture)
            },
            ContextCompat.getMainExecutor(this),
        )

        this.setupPinchZoom()

        // In sample view canCapture stays unset until the fade animation ends.
        if (this.viewModel.cameraType == CameraTypeEnum.PrescriptionSend && this.viewModel.isSampleView) {
            this.playShutterAnimation()
        } else {
            this.viewModel.canCapture.postValue(true)
        }
    }

    private fun startCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // get() does not block here, because the listener only runs once the future has completed.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(this.binding.cameraPreview.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbinding first lets the repeated binds from onStart replace the previous use cases
            // instead of adding to them.
            cameraProvider.unbindAll()
            this.camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                this.imageCapture,
            )

            // Passes null when no camera was bound.
            this.viewModel.setLastResult(this.camera?.cameraInfo?.hasFlashUnit())

            try {
                // A 1x1 factory takes normalized coordinates, so 0.5, 0.5 is the centre of the
                // frame.
                val meteringPointFactory = SurfaceOrientedMeteringPointFactory(1f, 1f)
                val centerWidth = 0.5f
                val centerHeight = 0.5f
                val autoFocusPoint =
                    meteringPointFactory.createPoint(centerWidth, centerHeight)
                this.camera?.cameraControl?.startFocusAndMetering(
                    FocusMeteringAction.Builder(
                        autoFocusPoint,
                    )
                        .apply {
                            // After 2 seconds the focus lock is cancelled and the camera returns
                            // to its normal auto focus.
                            this.setAutoCancelDuration(2, TimeUnit.SECONDS)
                        }
                        .build(),
                )
            } catch (e: CameraInfoUnavailableException) {
                e.printStackTrace()
            }
        } catch (exc: Exception) {
            // Bind failures are only printed, and the activity stays open.
            exc.printStackTrace()
        }
    }

    private fun playShutterAnimation() {
        // Waits 1.5 s and then fades the flash button out over 1 s, so capture is enabled about
        // 2.5 s after binding. fillAfter keeps the button transparent until onAnimationEnd hides
        // it.
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.startOffset = 1500
        animation.duration = 1000
        animation.fillAfter = true
        animation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    this@CameraActivity.viewModel.canCapture.postValue(true)
                    this@CameraActivity.binding.flashButton.visibility = View.GONE
                    this@CameraActivity.binding.statusText.visibility = View.GONE
                }
            },
        )

        this.binding.flashButton.startAnimation(animation)
    }

    private fun setupPinchZoom() {
        val detector = ScaleGestureDetector(
            this,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (this@CameraActivity.camera == null) {
                        return true
                    }
                    val currentZoomRatio: Float =
                        this@CameraActivity.camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1F
                    val delta: Float = detector.scaleFactor
                    // Multiplies the current ratio by this gesture step and caps the result at 4x.
                    // For example, 2.0 × 1.1 gives 2.2, and 3.8 × 1.1 gives 4.18, which is capped
                    // to 4. Ratios below the camera's minimum are not clamped here.
                    this@CameraActivity.camera?.cameraControl?.setZoomRatio(
                        min((currentZoomRatio * delta), 4f),
                    )
                    return true
                }
            },
        )

        val cameraView = this.binding.cameraPreview
        // Waits for a layout with a non-zero size, then removes itself so the touch listener is
        // set only once per call.
        cameraView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val width = cameraView.measuredWidth
                    val height = cameraView.measuredHeight
                    if (0 < width && 0 < height) {
                        cameraView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        this@CameraActivity.binding.cameraPreview.setOnTouchListener(
                            object : View.OnTouchListener {
                                override fun onTouch(v: View, event: MotionEvent): Boolean {
                                    // The framework may reuse the event after onTouch returns, so
                                    // the posted detector call needs its own copy, which it
                                    // recycles afterwards.
                                    val copy = MotionEvent.obtain(event)
                                    v.post {
                                        detector.onTouchEvent(copy)
                                        copy.recycle()
                                    }
                                    // Any finger lift, including the end of a pinch, also focuses
                                    // at that point.
                                    if (event.action == MotionEvent.ACTION_UP) {
                                        this@CameraActivity.camera?.let {
                                            val meteringPointFactory =
                                                this@CameraActivity.binding.cameraPreview.meteringPointFactory

                                            val autoFocusPoint = meteringPointFactory
                                                .createPoint(event.x, event.y)

                                            val action = FocusMeteringAction.Builder(
                                                autoFocusPoint,
                                            ).build()
                                            it.cameraControl.startFocusAndMetering(action)
                                        }
                                    }
                                    // Consuming every touch keeps the whole gesture stream coming
                                    // to this listener.
                                    return true
                                }
                            },
                        )
                    }
                }
            },
        )
    }

    private fun capturePhoto(isFlash: Boolean) {
        val photoFile = this.createTempFile(true)

        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(photoFile)
            .build()

        // The flash mode is set before each shot from the value the view model emitted.
        this.imageCapture.setFlashMode(if (isFlash) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)

        this.imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val uri = this@CameraActivity.getUriForFile2(photoFile)

                    val maxVolume = this@CameraActivity.audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_ALARM)
                    // The volume is half the maximum, rounded up: a maximum of 7 gives 4, and 8
                    // gives 4. It is set absolutely, whatever level the user had.
                    val volume = ceil(maxVolume.toDouble() / 2).toInt()
                    this@CameraActivity.audioManager.setStreamVolume(
                        AudioManager.STREAM_ALARM,
                        volume,
                        0,
                    )
                    // Arguments are sound ID 1, full left and right volume, priority 0, no loop
                    // and normal rate.
                    this@CameraActivity.soundPool.play(1, 1f, 1f, 0, 0, 1f)

                    val intent =
                        Intent().apply {
                            this.putExtra("RESULT", uri)
                        }
                    this@CameraActivity.setResult(Activity.RESULT_OK, intent)
                    this@CameraActivity.finish()
                }

                override fun onError(exception: ImageCaptureException) {
                    // Maps the capture error code to a message. Codes other than file I/O and
                    // invalid camera get the generic camera error text.
                    val message = when (exception.imageCaptureError) {
                        ImageCapture.ERROR_FILE_IO -> {
                            this@CameraActivity.getString(R.string.lbl_message_closed_camera)
                        }

                        ImageCapture.ERROR_INVALID_CAMERA -> {
                            this@CameraActivity.getString(R.string.lbl_message_closed_use_case)
                        }

                        else -> {
                            this@CameraActivity.getString(R.string.lbl_message_error_camera)
                        }
                    }
                    val ok = this@CameraActivity.getString(R.string.lbl_ok)
                    DialogHelper2.INSTANCE.showPositiveDialog(
                        this@CameraActivity,
                        "",
                        message,
                        ok,
                    ) {
                        // The activity finishes without calling setResult, so the caller gets
                        // RESULT_CANCELED.
                        this@CameraActivity.finish()
                    }
                }
            },
        )
    }
}
