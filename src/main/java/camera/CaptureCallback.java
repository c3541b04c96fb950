package camera;

import androidx.camera.core.ImageProxy;

/**
 * Receives camera frames (onCaptureResult) and decides which to pass on: forward hands a frame to
 * the listener, which then owns it; imageCloser closes a frame that is dropped.
 */
public abstract class CaptureCallback {
    /** Closes a frame so its buffer goes back to the camera. */
    public interface ImageCloser {
        void close(ImageProxy imageProxy);
    }

    protected final ImageCloser imageCloser = ImageProxy::close;
    private final int id;
    private final CaptureListener listener;

    protected CaptureCallback(int id, CaptureListener listener) {
        this.id = id;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public abstract void onCaptureResult(ImageProxy imageProxy);

    protected void forward(ImageProxy imageProxy) {
        if (listener != null) {
            listener.onCaptured(id, imageProxy);
        } else {
            imageCloser.close(imageProxy);
        }
    }
}
