/*
 * Declares one operation that attaches an implementation to a given BarCodeCameraActivity.
 */
package app.barcode;

import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity;

public interface BarCodeCameraAttacher {

    void attachTo(BarCodeCameraActivity activity);
}
