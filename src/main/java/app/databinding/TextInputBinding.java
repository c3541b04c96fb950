/*
 * Abstract binding exposing one EditText as a public final field and holding a
 * MemoEditDialogFragment as its view model, set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.dialog.MemoDialogHelper;

public abstract class TextInputBinding extends ViewDataBinding {

    protected MemoDialogHelper.MemoEditDialogFragment mViewModel;

    public final EditText textInput;

    /**
     * The EditText is supplied by a subclass.
     */
    protected TextInputBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText textInput) {
        super(bindingComponent, root, localFieldCount);
        this.textInput = textInput;
    }

    public abstract void setViewModel(MemoDialogHelper.MemoEditDialogFragment viewModel);
}
