// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
// Where that camera gives no picture (a host without one), the picture is the image file named by the
// system property okusuri.camera.image, else a plain solid image made here.
package androidx.camera.core;

import android.hardware.Camera.Parameters;
import android.util.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/** Takes a still picture with the bound camera and writes it as JPEG to a file. */
public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final android.net.Uri savedUri;

        OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }

        public android.net.Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    private final Size targetResolution;
    private int flashMode;

    private ImageCapture(Size targetResolution, int flashMode) {
        this.targetResolution = targetResolution;
        this.flashMode = flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
        applyFlashMode();
    }

    public int getFlashMode() {
        return flashMode;
    }

    @Override
    void onBind(android.hardware.Camera camera) {
        super.onBind(camera);
        try {
            Parameters parameters = camera.getParameters();
            android.hardware.Camera.Size best = null;
            // The largest supported picture size is always taken, and the target resolution set on
            // the builder is never read. CameraX instead picks a size near the target resolution.
            for (android.hardware.Camera.Size size : parameters.getSupportedPictureSizes()) {
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
            if (best != null) {
                parameters.setPictureSize(best.width, best.height);
            }
            parameters.setJpegQuality(100);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        applyFlashMode();
    }

    private void applyFlashMode() {
        android.hardware.Camera camera = boundCamera;
        if (camera == null) {
            return;
        }
        try {
            Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = flashMode == FLASH_MODE_ON ? Parameters.FLASH_MODE_ON
                    : flashMode == FLASH_MODE_AUTO ? Parameters.FLASH_MODE_AUTO : Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        android.hardware.Camera camera = boundCamera;
        if (camera == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                try {
                    cam.startPreview();
                } catch (RuntimeException ignored) {
                    // The preview restarts on the next bind.
                }
                try (FileOutputStream out = new FileOutputStream(options.file)) {
                    out.write(picture(data));
                    executor.execute(() -> callback.onImageSaved(
                            new OutputFileResults(android.net.Uri.fromFile(options.file))));
                } catch (IOException e) {
                    executor.execute(() -> callback.onError(
                            new ImageCaptureException(ERROR_FILE_IO, "Failed to write the image", e)));
                }
            });
        } catch (RuntimeException e) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_CAPTURE_FAILED, "Capture failed", e)));
        }
    }

    /** The camera's JPEG; when it gave none, the file okusuri.camera.image names, else a plain solid picture. */
    private static byte[] picture(byte[] data) throws IOException {
        // When the camera gives no JPEG, this stub still writes a substitute picture and reports
        // success. CameraX saves only what the camera captured.
        if (data != null && data.length > 0) return data;
        String path = System.getProperty("okusuri.camera.image");
        if (path != null) return java.nio.file.Files.readAllBytes(new File(path).toPath());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4A90C8);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    public static final class Builder {
        private Size targetResolution;
        private int flashMode = FLASH_MODE_OFF;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /**
         * The builder's capture mode is not passed on, so it has no effect in this stub. In
         * CameraX it trades picture quality against latency.
         */
        public ImageCapture build() {
            return new ImageCapture(targetResolution, flashMode);
        }
    }
}
