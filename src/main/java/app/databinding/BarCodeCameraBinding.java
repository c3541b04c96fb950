/*
 * Declares the typed handle for the barcode camera layout. A concrete subclass's constructor
 * passes in the app bar, scanner view and toolbar once, and they are exposed as final fields. That
 * subclass's setViewModel stores the view model in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel;

public abstract class BarCodeCameraBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected BarCodeCameraViewModel mViewModel;

    protected BarCodeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barcodeView = barcodeView;
        this.toolbar = toolbar;
    }

    /**
     * Each concrete layout binding supplies this. The setViewModel implementations shown store the
     * argument, mark a dirty bit, notify property 21 and request a rebind.
     */
    public abstract void setViewModel(
            BarCodeCameraViewModel viewModel);
}
