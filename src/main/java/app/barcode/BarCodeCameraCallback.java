package app.barcode;

import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity;

import java.util.List;

import scanner.ScanCallback;
import scanner.ScanCallbackDefaults;
import scanner.ScanResult;

/**
 * Forwards scan results to {@link BarCodeCameraActivity}.
 */
public final class BarCodeCameraCallback implements ScanCallback {

    public final BarCodeCameraActivity activity;

    public BarCodeCameraCallback(BarCodeCameraActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPossibleResults(List list) {

        // Candidate results are left to ScanCallbackDefaults; only onResult calls into the
        // activity directly.
        ScanCallbackDefaults.onPossibleResults(this, list);
    }

    @Override
    public final void onResult(ScanResult result) {

        // Each final result goes to the activity held here; this callback keeps no other state.
        BarCodeCameraActivity.handleScanResult(activity, result);
    }
}
