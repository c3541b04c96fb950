/*
 * Holds the prescription send screen's app bar and toolbar and its view model. A subclass passes
 * both views to the constructor and implements setViewModel, which fills the field that
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel;

/**
 * Base binding of activity_prescription_send_top: the app bar and toolbar, and the view model the
 * two buttons call.
 */
public abstract class PrescriptionSendTopBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final Toolbar toolbar;

    @Nullable
    protected PrescriptionSendTopViewModel mViewModel;

    /**
     * Views are stored exactly as given; the binding component and local field count go to
     * ViewDataBinding unchanged.
     */
    protected PrescriptionSendTopBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PrescriptionSendTopViewModel viewModel);

    @Nullable
    public PrescriptionSendTopViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a view model.
        return mViewModel;
    }
}
