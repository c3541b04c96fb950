/*
 * Abstract binding for the QR-code camera layout. It exposes the app bar, camera preview, an
 * included alert-button binding, four text views and the toolbar as final public fields, and holds
 * a bindable QRCodeCameraViewModel that subclasses assign through setViewModel.
 * QRCodeCameraBindingImpl passes the views to the constructor in its parameter order from a mapped
 * bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.register.qrCode.QRCodeCameraViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class QRCodeCameraBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    
    @NonNull
    public final PreviewView previewView;

    /** The camera preview as QRCodeCameraActivity names it (the same view as previewView). */
    @NonNull
    public final PreviewView cameraView;

    /**
     * Held as a child binding, not a view; the subclass registers it with setContainedBinding so
     * its bindings run together with this one's.
     */
    @NonNull
    public final AlertButtonBinding alertButton;
    
    @NonNull
    public final TextView firstText;
    
    @NonNull
    public final TextView secondText;
    
    @NonNull
    public final TextView thirdText;
    
    @NonNull
    public final TextView fourthText;
    
    @NonNull
    public final Toolbar toolbar;
    
    @Bindable
    protected QRCodeCameraViewModel viewModel;

    /**
     * The argument order must match the casts in QRCodeCameraBindingImpl's private constructor.
     * All four text views share one type, so swapping two of them would bind the wrong views
     * without any error.
     */
    protected QRCodeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar,
                                  PreviewView previewView, AlertButtonBinding alertButton,
                                  TextView firstText, TextView secondText,
                                  TextView thirdText, TextView fourthText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.previewView = previewView;
        this.cameraView = previewView;
        this.alertButton = alertButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable QRCodeCameraViewModel viewModel);

}
