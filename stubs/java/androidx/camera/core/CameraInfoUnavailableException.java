// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

/** The camera's information could not be read. */
public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }

    public CameraInfoUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
