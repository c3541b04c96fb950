package camera;

import androidx.camera.core.ImageProxy;

/** Receives the frames a capture callback lets through, with the id of that callback. */
public interface CaptureListener {
    void onCaptured(int id, ImageProxy imageProxy);
}
