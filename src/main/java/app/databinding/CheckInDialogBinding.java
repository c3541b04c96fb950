/*
 * Holds the check-in and cancel buttons of the check-in alert dialog layout and offers static ways
 * to get the binding. The inflate overloads all end in inflateInternal for that layout, and bind
 * wraps an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding of dialog_check_in_alert: the check-in and cancel buttons (CheckInDialog handles
 * them).
 */
public abstract class CheckInDialogBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton checkInButton;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    protected CheckInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton checkInButton, androidx.appcompat.widget.AppCompatButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInButton = checkInButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.inflateInternal(inflater, com.oblevel.okusuri.R.layout.dialog_check_in_alert, root, attachToRoot, component);
    }

    @NonNull
    public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    public static CheckInDialogBinding bind(@NonNull View view) {
        // Passes the layout id so the matching binding class is chosen; the cast expects a view
        // inflated from dialog_check_in_alert.
        return (CheckInDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblevel.okusuri.R.layout.dialog_check_in_alert);
    }
}
