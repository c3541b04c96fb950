// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
// On a host without a camera picture (Robolectric), the system property okusuri.camera.image names a
// picture file that stands for what the camera sees.
package androidx.camera.core;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the bound camera's preview frames to an analyzer on its executor, one at a time: frames
 * that arrive while the analyzer still holds one (until it closes it) are dropped. A frame is the
 * luminance (Y) plane of the camera's NV21 preview data, or of the picture in the file named by the
 * system property okusuri.camera.image, handed over every 100 ms while the camera is bound.
 */
public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final AtomicBoolean busy = new AtomicBoolean(false);
    private Executor executor;
    private Analyzer analyzer;
    private volatile Thread pictureFeeder;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        if (boundCamera != null) {
            attach(boundCamera);
        }
    }

    @Override
    void onBind(android.hardware.Camera camera) {
        super.onBind(camera);
        attach(camera);
    }

    @Override
    void onUnbind() {
        pictureFeeder = null;
        if (boundCamera != null) {
            boundCamera.setPreviewCallback(null);
        }
        super.onUnbind();
    }

    private void attach(android.hardware.Camera camera) {
        if (analyzer == null || executor == null) {
            return;
        }
        String picture = System.getProperty("okusuri.camera.image");
        if (picture != null) {
            feedPicture(picture);
            return;
        }
        camera.setPreviewCallback((data, cam) -> {
            if (data == null || !busy.compareAndSet(false, true)) {
                return;
            }
            try {
                android.hardware.Camera.Size size = cam.getParameters().getPreviewSize();
                int width = size.width;
                int height = size.height;
                byte[] luminance = Arrays.copyOf(data, Math.min(data.length, width * height));
                long timestamp = System.nanoTime();
                Analyzer target = analyzer;
                executor.execute(() -> target.analyze(new Frame(luminance, width, height, timestamp)));
            } catch (RuntimeException e) {
                // Camera released or executor shut down: the frame is dropped.
                busy.set(false);
            }
        });
    }

    /** Hands the picture's luminance to the analyzer as the preview would, until the camera is unbound. */
    private void feedPicture(String picture) {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(picture);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            luminance[i] = (byte) ((android.graphics.Color.red(c) * 299 + android.graphics.Color.green(c) * 587
                    + android.graphics.Color.blue(c) * 114) / 1000);
        }
        Analyzer target = analyzer;
        Executor frames = executor;
        Thread feeder = new Thread(() -> {
            while (pictureFeeder == Thread.currentThread()) {
                if (busy.compareAndSet(false, true)) {
                    try {
                        frames.execute(() -> target.analyze(new Frame(luminance, width, height, System.nanoTime())));
                    } catch (RuntimeException e) {
                        // Executor shut down: no more frames.
                        busy.set(false);
                        return;
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "ImageAnalysis " + picture);
        feeder.setDaemon(true);
        pictureFeeder = feeder;
        feeder.start();
    }

    /** One preview frame; closing it lets the next frame through. */
    private final class Frame implements ImageProxy, ImageProxy.PlaneProxy, ImageInfo {
        private final byte[] luminance;
        private final int width;
        private final int height;
        private final long timestamp;

        Frame(byte[] luminance, int width, int height, long timestamp) {
            this.luminance = luminance;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
        }

        @Override
        public void close() {
            busy.set(false);
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{this};
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRowStride() {
            return width;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(luminance);
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
