// Stand-in for androidx.camera.core.ImageProxy (CameraX; androidx.camera is not served by the registry).
// An image handed over by the camera: its size and its planes of pixel data.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    interface PlaneProxy {
        int getRowStride();

        ByteBuffer getBuffer();
    }
}
