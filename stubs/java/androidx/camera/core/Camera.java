// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

/** A camera bound to a lifecycle with its use cases. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
