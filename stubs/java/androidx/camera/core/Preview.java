// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

/** Shows the camera frames on the surface its provider gives. */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (boundCamera != null && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(boundCamera));
        }
    }

    @Override
    void onBind(android.hardware.Camera camera) {
        super.onBind(camera);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(camera));
        }
    }

    @Override
    void onUnbind() {
        if (boundCamera != null) {
            boundCamera.stopPreview();
        }
        super.onUnbind();
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
