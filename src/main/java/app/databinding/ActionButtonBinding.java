/*
 * Abstract binding base that holds the help dialog's button and offers static entry points. The
 * three inflate overloads all end in inflateInternal with the dialog_help_qr_code_reading layout,
 * using the default binding component when none is given. bind attaches to a view already inflated
 * from that layout.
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
 * Base binding of dialog_help_qr_code_reading: its close button (CloseDialogFragment handles it).
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.oblevel.okusuri.R.layout.dialog_help_qr_code_reading, root, attachToRoot, component);
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and the caller adds it where it belongs.
        return inflate(inflater, null, false);
    }

    public static ActionButtonBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout, since the binding is looked up
        // by that layout id.
        return (ActionButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblevel.okusuri.R.layout.dialog_help_qr_code_reading);
    }
}
