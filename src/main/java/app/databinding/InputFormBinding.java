/*
 * Abstract binding for a number-input dialog form. It exposes two buttons and a text field as
 * public views and holds a NumberInputDialogFragment as the bound viewModel, which a subclass
 * assigns through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.dialog.NumberInputDialogFragment;

public abstract class InputFormBinding extends ViewDataBinding {

    protected NumberInputDialogFragment viewModel;
    public final AppCompatButton primaryButton;
    public final EditText inputText;
    public final AppCompatButton secondaryButton;

    /**
     * Parameter names differ from the fields: positiveButton is stored as primaryButton and
     * negativeButton as secondaryButton.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton positiveButton,
            EditText inputEditText,
            AppCompatButton negativeButton) {
        super(bindingComponent, root, localFieldCount);
        primaryButton = positiveButton;
        inputText = inputEditText;
        secondaryButton = negativeButton;
    }

    public abstract void setViewModel(NumberInputDialogFragment viewModel);
}
