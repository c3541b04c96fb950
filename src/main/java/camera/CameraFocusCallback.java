/*
 * Filters camera frames so that only those captured after autofocus, auto-exposure and auto white
 * balance have settled are forwarded through the parent CaptureCallback; every other frame is
 * closed on the spot.
 */
package camera;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;

public final class CameraFocusCallback extends CaptureCallback {
   public CameraFocusCallback(int id, CaptureListener listener) {
      super(id, listener);
   }

   // True once focus, exposure and white balance have all settled
   private boolean isFocusLocked(ImageInfo imageInfo) {
      CameraCaptureResult captureResult = CameraCaptureResults.retrieveCameraCaptureResult(imageInfo);
      // Either an active focus lock or a passive focus counts as focused; any other autofocus
      // state, such as scanning, rejects the frame.
      if (captureResult.getAfState() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED && captureResult.getAfState() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) {
         return false;
      }
      if (captureResult.getAeState() != CameraCaptureMetaData.AeState.CONVERGED) {
         return false;
      }
      return captureResult.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED;
   }

   public void onCaptureResult(ImageProxy imageProxy) {
      if (this.isFocusLocked(imageProxy.getImageInfo())) {
         super.forward(imageProxy);
      } else {
         // Rejected frames are closed rather than silently dropped, so each frame ends up either
         // forwarded or closed.
         imageCloser.close(imageProxy);
      }
   }
}
