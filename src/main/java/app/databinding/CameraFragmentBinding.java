/*
 * Abstract data-binding base for a camera screen layout. A subclass constructor passes in the app
 * bar, camera preview, back, flash and capture image views, status text and toolbar once. They are
 * stored in final public fields, so callers reach those views directly. The bound CameraViewModel
 * lives in the protected mViewModel field, which subclasses supply through the abstract
 * setViewModel and getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import com.oblevel.okusuri.ui.camera.CameraViewModel;

public abstract class CameraFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.camera.view.PreviewView cameraPreview;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView flashButton;
    public final android.widget.ImageView captureButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected CameraViewModel mViewModel;

    protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
          com.google.android.material.appbar.AppBarLayout appBar, androidx.camera.view.PreviewView cameraPreview,
          android.widget.ImageView backButton, android.widget.TextView statusText,
          android.widget.ImageView flashButton, android.widget.ImageView captureButton,
          androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cameraPreview = cameraPreview;
        this.backButton = backButton;
        this.statusText = statusText;
        this.flashButton = flashButton;
        this.captureButton = captureButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CameraViewModel viewModel);

    /**
     * Returns the field as it is, so it is null until a subclass has assigned it.
     */
    public CameraViewModel getViewModel() {
        return mViewModel;
    }

}
