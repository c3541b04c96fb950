/*
 * Holds the title, submit button, input field and message views of an input form, along with the
 * memo dialog fragment it is bound to; concrete subclasses supply setViewModel and the binding
 * work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog.MemoDialog;

public abstract class FormInputBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final android.widget.TextView messageView;
    // variables
    protected MemoDialog.MemoDialogFragment mViewModel;

    /**
     * localFieldCount goes to the base class as the number of observable slots, and the four views
     * are kept exactly as passed.
     */
    protected FormInputBinding(final Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatEditText inputField
        , android.widget.TextView messageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.messageView = messageView;
    }
    public abstract void setViewModel(MemoDialog.MemoDialogFragment ViewModel);
}
