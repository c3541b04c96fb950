// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

/** Metadata of a captured frame: its timestamp and rotation. */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
