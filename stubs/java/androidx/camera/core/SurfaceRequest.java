// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import java.io.IOException;

/** A preview's request for a surface: the provider answers with the texture to draw the frames on. */
public final class SurfaceRequest {
    private final android.hardware.Camera camera;

    SurfaceRequest(android.hardware.Camera camera) {
        this.camera = camera;
    }

    /** Starts the preview on the given texture; a null texture stops it. */
    public void provideSurface(SurfaceTexture texture) {
        try {
            camera.stopPreview();
            if (texture != null) {
                camera.setPreviewTexture(texture);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void setDisplayOrientation(int degrees) {
        camera.setDisplayOrientation(degrees);
    }
}
