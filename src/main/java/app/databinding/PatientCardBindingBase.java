/*
 * Keeps the captured image item for a subclass to bind; setPresenter is abstract and getPresenter
 * returns the field it fills, or null before any call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.PatientImageItem;

/**
 * Base binding of item_prescription_capture: the captured image item it shows.
 */
public abstract class PatientCardBindingBase extends ViewDataBinding {
    @Nullable
    protected PatientImageItem mPresenter;

    protected PatientCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and rebind; null is allowed.
     */
    public abstract void setPresenter(@Nullable PatientImageItem presenter);

    @Nullable
    public PatientImageItem getPresenter() {
        return mPresenter;
    }
}
