// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core.impl;

import androidx.camera.core.ImageInfo;

/** Finds the capture result behind a frame's ImageInfo. */
public final class CameraCaptureResults {
    private CameraCaptureResults() {
    }

    /**
     * The capture result the ImageInfo carries, when it is one; otherwise a result whose states
     * are all UNKNOWN (frames from the platform camera carry no 3A states).
     */
    public static CameraCaptureResult retrieveCameraCaptureResult(ImageInfo imageInfo) {
        if (imageInfo instanceof CameraCaptureResult) {
            return (CameraCaptureResult) imageInfo;
        }
        return CameraCaptureResult.EmptyCameraCaptureResult.create();
    }
}
