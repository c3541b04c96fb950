package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog.DialogHelper;

/**
 * Base binding of dialog_input_weight: the input dialog fragment whose field and buttons the
 * keypad cards use. DialogHelper sets it with setFragment.
 */
public abstract class MenuCardBindingBase extends ViewDataBinding {
    @Nullable
    protected DialogHelper.InputDialogFragment mHandler;

    protected MenuCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable DialogHelper.InputDialogFragment handler);

    @Nullable
    public DialogHelper.InputDialogFragment getHandler() {
        return mHandler;
    }

    public void setFragment(@Nullable DialogHelper.InputDialogFragment fragment) {
        setHandler(fragment);
    }
}
