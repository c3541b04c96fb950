/*
 * Exposes the contact type dialog's radio group, its four choice buttons and the cancel and
 * confirm buttons as final fields, and provides static factories that inflate or bind that layout.
 * Each inflate overload ends in the one that takes a component, which passes the dialog layout id
 * to ViewDataBinding.inflateInternal. bind attaches to a view that already holds the layout. The
 * data binding library picks the concrete subclass for the layout.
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
 * Base binding of dialog_contact_type_select: the contact type radio group and its four buttons,
 * and the cancel and confirm buttons (ContactTypeDialog handles them).
 */
public abstract class ContactTypeDialogBinding extends ViewDataBinding {
    public final android.widget.RadioGroup contactTypeGroup;

    public final android.widget.RadioButton category1Button;

    public final android.widget.RadioButton category2Button;

    public final android.widget.RadioButton category3Button;

    public final android.widget.RadioButton category4Button;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    protected ContactTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup contactTypeGroup, android.widget.RadioButton category1Button, android.widget.RadioButton category2Button, android.widget.RadioButton category3Button, android.widget.RadioButton category4Button, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactTypeGroup = contactTypeGroup;
        this.category1Button = category1Button;
        this.category2Button = category2Button;
        this.category3Button = category3Button;
        this.category4Button = category4Button;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ContactTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.oblevel.okusuri.R.layout.dialog_contact_type_select, root, attachToRoot, component);
    }

    @NonNull
    public static ContactTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static ContactTypeDialogBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_contact_type_select layout, since that layout id
        // is passed to ViewDataBinding.bind along with it.
        return (ContactTypeDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblevel.okusuri.R.layout.dialog_contact_type_select);
    }
}
