/*
 * Adapts the scanner library's BarcodeCallback so that each decoded result goes to the static
 * handleScanResult, along with the activity captured at construction.
 */
package app.barcode;

import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity;

import java.util.List;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Forwards scan results to {@link BarCodeCameraActivity}.
 */
public final class BarCodeCameraCallback implements BarcodeCallback {

    public final BarCodeCameraActivity activity;

    public BarCodeCameraCallback(BarCodeCameraActivity activity) {

        this.activity = activity;
    }

    @Override
    public void possibleResultPoints(List list) {

        // Falls back to the interface default, so candidate points add no handling here.
        BarcodeCallback.super.possibleResultPoints(list);
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {

        BarCodeCameraActivity.handleScanResult(activity, result);
    }
}
