/*
 * Receives either a PreviewResult on success or the Exception raised on failure.
 */
package camera.preview;

import camera.size.PreviewResult;

public interface CameraCallback {
    public void onSuccess(PreviewResult previewResult);

    public void onError(Exception e);
}
