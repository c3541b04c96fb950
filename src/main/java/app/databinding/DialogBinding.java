package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog.PhoneNumberDialogs;

/**
 * Base binding of dialog_edit_tel_number: the phone-number dialog fragment whose input field and
 * digit / delete / clear actions the keypad uses. PhoneNumberDialogs sets it with setViewModel.
 */
public abstract class DialogBinding extends ViewDataBinding {
    @Nullable
    protected PhoneNumberDialogs.PhoneNumberDialogFragment mListener;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable PhoneNumberDialogs.PhoneNumberDialogFragment listener);

    @Nullable
    public PhoneNumberDialogs.PhoneNumberDialogFragment getListener() {
        return mListener;
    }

    public void setViewModel(@Nullable PhoneNumberDialogs.PhoneNumberDialogFragment viewModel) {
        setListener(viewModel);
    }
}
