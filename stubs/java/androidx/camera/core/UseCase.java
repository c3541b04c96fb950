// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

/** A task bound to the camera: preview, capture. Told when a camera is bound and released. */
public abstract class UseCase {
    android.hardware.Camera boundCamera;

    /** Called after the camera is opened and bound to this use case. */
    void onBind(android.hardware.Camera camera) {
        this.boundCamera = camera;
    }

    /** Called before the camera is released. */
    void onUnbind() {
        this.boundCamera = null;
    }
}
