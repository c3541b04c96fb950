/*
 * Abstract binding that exposes the layout's BarcodeView and ViewfinderView as public final
 * fields, assigned once by the constructor after ViewDataBinding is set up; it declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
	// views
	public final BarcodeView barcodeView;
	public final ViewfinderView viewfinder;

	protected BarcodeScannerBinding(Object component, View root, int fieldCount, BarcodeView barcodeView, ViewfinderView viewfinder) {
		super(component, root, fieldCount);
		this.barcodeView = barcodeView;
		this.viewfinder = viewfinder;
	}

}
