// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

import android.graphics.Rect;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.os.Handler;
import android.os.Looper;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A platform camera opened for a CameraSelector and bound to use cases; it is the Camera, its
 * CameraControl and its CameraInfo. close() unbinds the use cases and releases the camera.
 */
public final class LegacyCamera implements Camera, CameraControl, androidx.camera.core.CameraInfo {
    private final android.hardware.Camera camera;
    private final List<UseCase> useCases = new ArrayList<>();
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cancelFocus = this::cancelAutoFocus;

    private LegacyCamera(android.hardware.Camera camera) {
        this.camera = camera;
        zoomState.setValue(zoomStateOf(1f));
    }

    /** Opens the first camera whose lens faces the selector's way and binds the use cases to it. */
    public static LegacyCamera open(CameraSelector selector, UseCase... useCases) {
        int facing = selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? CameraInfo.CAMERA_FACING_FRONT : CameraInfo.CAMERA_FACING_BACK;
        int id = -1;
        CameraInfo info = new CameraInfo();
        for (int i = 0; i < android.hardware.Camera.getNumberOfCameras(); i++) {
            android.hardware.Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        if (id < 0) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        LegacyCamera legacyCamera = new LegacyCamera(android.hardware.Camera.open(id));
        legacyCamera.camera.setDisplayOrientation(info.orientation);
        try {
            Parameters parameters = legacyCamera.camera.getParameters();
            parameters.setRotation(info.orientation);
            if (parameters.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            legacyCamera.camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        for (UseCase useCase : useCases) {
            legacyCamera.useCases.add(useCase);
            useCase.onBind(legacyCamera.camera);
        }
        return legacyCamera;
    }

    public boolean isBoundTo(UseCase useCase) {
        return useCases.contains(useCase);
    }

    public void close() {
        handler.removeCallbacks(cancelFocus);
        for (UseCase useCase : useCases) {
            useCase.onUnbind();
        }
        useCases.clear();
        camera.release();
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public androidx.camera.core.CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public boolean hasFlashUnit() {
        try {
            List<String> modes = camera.getParameters().getSupportedFlashModes();
            return modes != null && modes.contains(Parameters.FLASH_MODE_ON);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        try {
            Parameters parameters = camera.getParameters();
            MeteringPoint point = action.getPoint();
            int half = (int) (point.getSize() * 1000);
            int x = (int) (point.getX() * 2000 - 1000);
            int y = (int) (point.getY() * 2000 - 1000);
            Rect rect = new Rect(Math.max(-1000, x - half), Math.max(-1000, y - half),
                    Math.min(1000, x + half), Math.min(1000, y + half));
            List<android.hardware.Camera.Area> areas =
                    Collections.singletonList(new android.hardware.Camera.Area(rect, 1000));
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            if (parameters.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // The future completes when the focus run ends, whether focus succeeded or not, so the
            // caller cannot learn the outcome from it. CameraX completes with a
            // FocusMeteringResult that says whether focus succeeded.
            camera.autoFocus((success, cam) -> future.set(null));
            handler.removeCallbacks(cancelFocus);
            if (action.getAutoCancelDurationInMillis() > 0) {
                handler.postDelayed(cancelFocus, action.getAutoCancelDurationInMillis());
            }
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }

    @Override
    public ListenableFuture<Void> cancelFocusAndMetering() {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        handler.removeCallbacks(cancelFocus);
        cancelAutoFocus();
        future.set(null);
        return future;
    }

    private void cancelAutoFocus() {
        try {
            camera.cancelAutoFocus();
            Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        try {
            Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                List<Integer> ratios = parameters.getZoomRatios();
                int index = 0;
                for (int i = 0; i < ratios.size(); i++) {
                    // The last supported ratio at or below the request is kept, since the ratios
                    // are scanned in order and index moves to each one that fits; a request below
                    // the smallest ratio stays at index 0. For example, with ratios 100, 150 and
                    // 200, a request of 1.7 gives index 1, that is 1.5x. Either way the future
                    // succeeds, whereas CameraX fails it with IllegalArgumentException for a ratio
                    // outside the camera's range.
                    if (ratios.get(i) <= ratio * 100) {
                        index = i;
                    }
                }
                parameters.setZoom(index);
                camera.setParameters(parameters);
                zoomState.postValue(zoomStateOf(ratios.get(index) / 100f));
            }
            future.set(null);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }

    private ZoomState zoomStateOf(float ratio) {
        float max;
        try {
            Parameters parameters = camera.getParameters();
            List<Integer> ratios = parameters.isZoomSupported() ? parameters.getZoomRatios() : null;
            max = ratios == null || ratios.isEmpty() ? 1f : ratios.get(ratios.size() - 1) / 100f;
        } catch (RuntimeException e) {
            max = 1f;
        }
        final float maxRatio = max;
        return new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }

            @Override
            public float getMaxZoomRatio() {
                return maxRatio;
            }

            @Override
            public float getMinZoomRatio() {
                return 1f;
            }
        };
    }
}
