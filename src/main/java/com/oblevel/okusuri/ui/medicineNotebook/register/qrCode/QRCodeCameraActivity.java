/*
 * Runs a back-camera scanning screen that feeds camera frames to an MSImageAnalyzer and hands each
 * decoded QR result to the view model. onCreate binds the layout, registers the view model as a
 * lifecycle observer and subscribes to its three event streams. onStart creates a single-thread
 * executor and starts the camera; once the provider future completes, a preview and an image
 * analysis use case are bound to this activity's lifecycle. Results reach the view model on the
 * main thread, and its events show a close dialog, open the prescription registration screen, or
 * show an error dialog. Pinch and tap on the camera view adjust zoom and focus once the view has
 * been laid out.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.qrCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.base.BaseActivity;

import callback.ResultCallback;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.service.msBarcodeReader.MSImageAnalyzer;
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterActivity;
import com.google.common.util.concurrent.ListenableFuture;

import app.databinding.QRCodeCameraBinding;

import app.dialog.CloseDialogFragment;
import app.dialog.DialogHelper2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import qr.data.QrCodeData;

import com.oblevel.okusuri.R;

import app.bindingadapters.ui.LiveDataExtensionsKt;

public final class QRCodeCameraActivity extends BaseActivity {

    /**
     * Shared instance through which other screens call start to open this activity for a given
     * patient.
     */
    public static final Companion Companion = new Companion();

    /**
     * Resolved on the first getValue call and scoped to this activity's ViewModelStore, so the
     * same view model instance survives configuration changes.
     */
    private final Lazy viewModel =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(QRCodeCameraViewModel.class),
                    () -> this.getViewModelStore(),
                    () -> this.getDefaultViewModelProviderFactory(),
                    () -> {
                        // function0 is always null here, so this provider always falls through to
                        // the activity's default creation extras.
                        Function0<? extends CreationExtras> function0 = null;
                        Function0<? extends CreationExtras> function02 = function0;
                        CreationExtras creationExtras = function02 != null ? (CreationExtras) function02.invoke() : null;
                        if (creationExtras != null) {
                            return creationExtras;
                        }
                        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
                        return defaultViewModelCreationExtras;
                    }
            );

    /**
     * Assigned in onCreate; every later read checks for null and throws
     * UninitializedPropertyAccessException if used before that.
     */
    private QRCodeCameraBinding binding;
    /**
     * Replaced with a fresh executor in every onStart and shut down in onStop; image analysis runs
     * on it, off the main thread.
     */
    private ExecutorService cameraExecutor;
    /**
     * Set by bindCamera once the provider is ready; until then it is null and the zoom and
     * tap-focus handlers do nothing.
     */
    private Camera camera;

    /**
     * The first call creates the view model through the lazy holder above; later calls return the
     * same instance.
     */
    private final QRCodeCameraViewModel getViewModel() {
        return (QRCodeCameraViewModel) this.viewModel.getValue();
    }

    /**
     * Runs on the main thread. The view model answers through the callback with a Boolean: true
     * gives a 100 ms vibration, and in every case the busy flag is cleared one second later.
     */
    private final void sendQrCode(final QrCodeData data) {
        getViewModel().onQrCodeScanned(data, (callback) -> {

            // The answer must be a non-null Boolean, since booleanValue is called on it directly.
            final Boolean found = (Boolean) callback;
            if (found.booleanValue()) {
                final Vibrator vibrator;
                // From API 31 the vibrator comes from VibratorManager, before that from
                // VIBRATOR_SERVICE; on either path a missing or mistyped service leaves vibrator
                // null, and no vibration happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Object systemService = null;

                    if (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) instanceof VibratorManager) {
                        systemService = (VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                    }

                    vibrator = (systemService != null)
                            ?  ((VibratorManager) systemService).getDefaultVibrator()
                            : null;

                } else {
                    final Object systemService = (getSystemService(Context.VIBRATOR_SERVICE));
                    vibrator = (systemService instanceof Vibrator) ? (Vibrator) systemService : null;
                }
                if (vibrator != null) {
                    // From API 26 a one-shot VibrationEffect of 100 ms at default amplitude is
                    // used; older releases call vibrate(long) with the same 100 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(100);
                    }
                }
            }
            // Posted to the main looper whether or not data was found, so setBusy(false) always
            // runs 1000 ms after the view model answers.
            final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            handler.postDelayed(() -> {
                getViewModel().setBusy(false);
            }, 1000);
        });
    }

    private final void observeViewModel() {
        // A reset request shows a CloseDialogFragment tagged with this class name; when the
        // dialog's action runs, TRUE is reported back through the ResultCallback carried by the
        // event.
        LiveDataExtensionsKt.observeNonNull(getViewModel().getResetTriggerLive(), this, (Object callback) -> {
            ResultCallback result = (ResultCallback) callback;
            new CloseDialogFragment(() -> {
                result.onResult(Boolean.TRUE);
                return Unit.INSTANCE;
            }).show(getSupportFragmentManager(), getClass().getName());
            return Unit.INSTANCE;
        });

        // A move event opens the registration screen with the event's JAHIS text and patient.
        // finish then removes this activity, so going back from that screen does not return to the
        // camera.
        LiveDataExtensionsKt.observeNonNull(getViewModel().getMoveEventLive(), this,
                (Object resultObj) -> {
                    QRCodeCameraViewModel.MoveToJahisInputResultEvent event =
                            (QRCodeCameraViewModel.MoveToJahisInputResultEvent) resultObj;

                    PrescriptionMedicineRegisterActivity.launcher.start(
                            this,
                            event.getJahisText(),
                            event.getPatient()
                    );

                    finish();
                    return Unit.INSTANCE;
                });

        LiveDataExtensionsKt.observeNonNull(getViewModel().getErrorEventLive(), this, (resultObj) -> {
            final QRCodeCameraViewModel.ShowReadDataErrorDialogEvent event =
                    (QRCodeCameraViewModel.ShowReadDataErrorDialogEvent) resultObj;

            // Each of the three error types maps to one message string; any other constant reaches
            // the default branch and throws.
            final QRCodeCameraViewModel.ErrorType errorType = event.getErrorType();
            final int messageId;
            switch (errorType) {
                case NOT_JAHIS_ERROR:
                    messageId = R.string.qr_not_jahis_error;
                    break;
                case READ_DATA_ERROR:
                    messageId = R.string.qr_read_data_error;
                    break;
                case COMBINATION_ERROR:
                    messageId = R.string.qr_combination_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Pressing OK in the dialog below reports TRUE through the event's result callback.
            final String message = getString(messageId);

            // Mask 960 leaves the last four dialog parameters at their default values.
            DialogHelper2.showActivityDialog$default(
                    DialogHelper2.INSTANCE,
                    QRCodeCameraActivity.this,
                    "",
                    message,
                    false,
                    getString(R.string.ok),
                    () -> event.getResult().onResult(Boolean.TRUE),
                    null,
                    null,
                    null,
                    null,
                    960,
                    null
            );
            return Unit.INSTANCE;
        });
    }

    /**
     * The view model is attached to the binding before observeViewModel runs, so the layout and
     * the event observers work with the same instance.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final QRCodeCameraBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_qr_code_camera);

        // Throws at once if setContentView returned null, instead of failing later at the first
        // binding access.
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = binding;

        QRCodeCameraBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.setViewModel(getViewModel());

        QRCodeCameraBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding2 = null;
        }
        // Lets LiveData expressions in the layout observe and refresh with this activity's
        // lifecycle.
        viewBinding2.setLifecycleOwner(this);

        final Lifecycle lifecycle = getLifecycle();
        // The view model receives this activity's lifecycle callbacks from here on.
        lifecycle.addObserver(getViewModel());

        QRCodeCameraBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding3 = null;
        }
        final Toolbar toolbar = viewBinding3.toolbar;
        setSupportActionBar(toolbar);

        QRCodeCameraBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding4 = null;
        }
        final Toolbar toolbar2 = viewBinding4.toolbar;
        // The navigation icon goes through the back dispatcher, so any registered back callbacks
        // apply exactly as for the system back button.
        toolbar2.setNavigationOnClickListener((View action_view) -> {
            handleBackClick(QRCodeCameraActivity.this, action_view);
        });


        observeViewModel();
    }

    /**
     * Receives the activity explicitly because it is called from the toolbar listener created in
     * onCreate.
     */
    private static final void handleBackClick(final QRCodeCameraActivity this$0, final View action_view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Called on every onStart; each call adds a new one-shot layout listener, and
     * setOnTouchListener replaces any touch listener set earlier. Zoom multiplies the current
     * ratio by the gesture's scale factor, capped at 4.0: ratio 2.0 with factor 1.5 gives 3.0,
     * while 3.0 with 1.5 gives 4.5 and is capped to 4.0.
     */
    private final void setupPinchZoom() {
        final ScaleGestureDetector.SimpleOnScaleGestureListener listener =
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                    @Override
                    public boolean onScale(final ScaleGestureDetector detector) {
                        Intrinsics.checkNotNullParameter(detector, "detector");
                        final Camera activeCamera = QRCodeCameraActivity.this.camera;
                        // Before bindCamera has set camera, scale gestures are consumed but
                        // ignored.
                        if (activeCamera == null) return true;

                        final ZoomState zoomState = (ZoomState) activeCamera.getCameraInfo().getZoomState().getValue();
                        // Used as the base ratio while no zoom state is available; it matches the
                        // initial zoom set in bindCamera.
                        final float float0 = 1.2f;

                        final float currentZoom = zoomState != null ? zoomState.getZoomRatio() : float0;
                        final float newZoom = Math.min(currentZoom * detector.getScaleFactor(), 4.0f);

                        activeCamera.getCameraControl().setZoomRatio(newZoom);

                        return true;
                    }
                };

        final ScaleGestureDetector detector = new ScaleGestureDetector(this, listener);

        QRCodeCameraBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        final View cameraView = viewBinding.cameraView;
        Intrinsics.checkNotNullExpressionValue(cameraView, "cameraView");

        // Touch handling is attached only once the view has a nonzero measured size; the listener
        // then removes itself, so its body does its work once per call.
        cameraView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (cameraView.getMeasuredWidth() <= 0 || cameraView.getMeasuredHeight() <= 0) {
                    return;
                }

                cameraView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                QRCodeCameraBinding layoutBinding = binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    layoutBinding = null;
                }
                layoutBinding.cameraView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(final View view, final MotionEvent event) {
                        // The framework may recycle the original event once onTouch returns, so a
                        // copy is handed to the detector on a later post and recycled after use.
                        final MotionEvent copy = MotionEvent.obtain(event);
                        view.post(new Runnable() {
                            @Override
                            public final void run() {
                                detector.onTouchEvent(copy);
                                copy.recycle();
                            }
                        });

                        // Only ACTION_UP starts a focus, at the lift point. The last finger
                        // lifting after a pinch also counts as ACTION_UP, so a pinch ends with a
                        // focus where that finger left.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            final Camera activeCamera = QRCodeCameraActivity.this.camera;
                            if (activeCamera != null) {
                                final CameraControl cameraControl = activeCamera.getCameraControl();
                                if (cameraControl != null) {
                                    QRCodeCameraBinding touchBinding = binding;
                                    if (touchBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        touchBinding = null;
                                    }
                                    // The view's own metering point factory turns touch
                                    // coordinates in view pixels into a metering point for the
                                    // camera.
                                    final MeteringPointFactory meteringPointFactory =
                                            touchBinding.cameraView.getMeteringPointFactory();
                                    Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");
                                    final MeteringPoint point =
                                            meteringPointFactory.createPoint(event.getX(), event.getY());
                                    Intrinsics.checkNotNullExpressionValue(point, "createPoint(...)");
                                    final FocusMeteringAction action =
                                            new FocusMeteringAction.Builder(point).build();
                                    Intrinsics.checkNotNullExpressionValue(action, "build(...)");
                                    cameraControl.startFocusAndMetering(action);
                                }
                            }
                        }
                        // Returning true makes the view consume every touch event it receives.
                        return true;
                    }
                });
            }
        });
    }

    /**
     * A new executor is needed on each start because onStop shut the previous one down and it
     * accepts no further tasks.
     */
    @Override
    protected void onStart() {
        super.onStart();

        final ExecutorService executor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");

        this.cameraExecutor = executor;

        startCamera();
    }

    @Override
    protected void onStop() {
        // shutdown lets queued analysis tasks finish but refuses new ones; the field keeps the
        // stopped executor until the next onStart replaces it.
        super.onStop();
        if (this.cameraExecutor != null) {
            this.cameraExecutor.shutdown();
        }
    }

    /**
     * setupPinchZoom runs right away, before the camera is bound, so its handlers see a null
     * camera until the provider listener has run bindCamera on the main executor.
     */
    private final void startCamera() {
        final ListenableFuture cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);

        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(...)");
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public final void run() {
                QRCodeCameraActivity.bindCamera(cameraProviderFuture, QRCodeCameraActivity.this);
            }
        }, ContextCompat.getMainExecutor(this));

        setupPinchZoom();
    }

    /**
     * Builds a preview drawn into cameraView and an image analysis use case, binds both to the
     * back camera, then sets zoom 1.2 and starts a centered focus that auto-cancels after 2
     * seconds.
     */
    private static final void bindCamera(
            final ListenableFuture cameraProviderFuture,
            final QRCodeCameraActivity this$0
    ) {
        Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        final Object providerObject;
        try {
            // The listener only runs once the future has completed, so get returns without
            // blocking; ExecutionException or InterruptedException is passed on unchanged through
            // rethrow.
            providerObject = cameraProviderFuture.get();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        Intrinsics.checkNotNullExpressionValue(providerObject, "get(...)");
        final ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerObject;
        final Preview preview =
                new Preview.Builder().build();

        QRCodeCameraBinding viewBinding = this$0.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        preview.setSurfaceProvider(viewBinding.cameraView.getSurfaceProvider());
        Intrinsics.checkNotNullExpressionValue(preview, "also(...)");

        final ImageAnalysis imageAnalysis =
                new ImageAnalysis.Builder().build();

        // startCamera is only called from onStart, after the executor is assigned, so this check
        // passes on that path.
        ExecutorService executor = this$0.cameraExecutor;
        if (executor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            executor = null;
        }

        // The analyzer callback runs on the camera executor thread; null results are dropped, and
        // non-null ones are posted so the view model is only called on the main thread.
        final MSImageAnalyzer analyzer = new MSImageAnalyzer(new Function1<QrCodeData, Unit> () {
            @Override
            public final Unit invoke(final QrCodeData qrCodeData) {

                if (qrCodeData != null) {
                    final QRCodeCameraActivity qrActivity = this$0;
                    // メインスレッドで実行
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        QRCodeCameraActivity.onQrCodeRead(qrActivity, (qrCodeData));
                    });
                }
                return Unit.INSTANCE;
            }
        });

        imageAnalysis.setAnalyzer(executor, analyzer);
        Intrinsics.checkNotNullExpressionValue(imageAnalysis, "also(...)");

        final CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");

        try {
            // Removes the use cases bound during an earlier start, since each start builds a new
            // Preview and ImageAnalysis.
            cameraProvider.unbindAll();

            // If binding throws, for example when no back camera exists, the outer catch only
            // prints the stack trace and camera keeps its previous value.
            this$0.camera = cameraProvider.bindToLifecycle(this$0, cameraSelector, preview, imageAnalysis);

            final Camera cameraObj = this$0.camera;
            if (cameraObj != null) {
                final CameraControl cameraControl = cameraObj.getCameraControl();

                if (cameraControl != null) {
                    // Initial zoom of 1.2; onScale uses the same value as its base when no zoom
                    // state is available.
                    cameraControl.setZoomRatio(1.2f);
                }
            }
            try {
                // Lets the checked exception be caught below.
                if (false) {
                    throw (CameraInfoUnavailableException) null;
                }
                // With a width and height of 1.0 the factory takes normalized coordinates, so
                // (0.5, 0.5) is the centre of the frame.
                final SurfaceOrientedMeteringPointFactory factory =
                        new SurfaceOrientedMeteringPointFactory(1.0f, 1.0f);

                final MeteringPoint point = factory.createPoint(0.5f, 0.5f);
                Intrinsics.checkNotNullExpressionValue(point, "createPoint(...)");
                final FocusMeteringAction.Builder builder =
                        new FocusMeteringAction.Builder(point);
                // After 2 seconds the focus and metering regions are cancelled and the camera
                // returns to its automatic behaviour.
                builder.setAutoCancelDuration(2, TimeUnit.SECONDS);
                final FocusMeteringAction action =
                        builder.build();
                Intrinsics.checkNotNullExpressionValue(action, "build(...)");

                final Camera focusCamera = this$0.camera;
                final CameraControl focusControl = focusCamera != null ? focusCamera.getCameraControl() : null;

                if (focusControl != null) {
                    ((CameraControl) focusControl).startFocusAndMetering(action);
                }
            } catch (CameraInfoUnavailableException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread from the posted runnable and passes the data straight on to
     * sendQrCode.
     */
    private static final void onQrCodeRead(
            final QRCodeCameraActivity this$0,
            final QrCodeData qrCodeData
    ) {
        this$0.sendQrCode(qrCodeData);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as it is.
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {


        private Companion() {}

        /**
         * Both arguments must be non-null; the patient travels as an intent extra, and whatever
         * reads it must use the same KEY_PATIENT key.
         */
        public final void start(final Activity activity, final Patient patient) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(patient, "patient");

            final Intent intent = new Intent(activity, QRCodeCameraActivity.class);
            intent.putExtra("KEY_PATIENT", patient);
            activity.startActivity(intent);
        }

    }
}
