// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls of the bound camera: focus and metering, zoom. */
public interface CameraControl {
    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<Void> cancelFocusAndMetering();

    ListenableFuture<Void> setZoomRatio(float ratio);
}
