/*
 * Abstract binding for a value-input layout with positive and negative buttons, an EditText and a
 * NumberPicker. These are exposed as final public fields set once in the constructor. Its bindable
 * variable is a ManualInputDialogFragment held in the viewModel field, which subclasses assign
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.ManualInputDialogFragment;

public abstract class ValueInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final EditText valueInput;

    @NonNull
    public final NumberPicker numberPicker;

    /**
     * The bound object's type is the dialog fragment class itself rather than a view model class,
     * despite the field name.
     */
    @Bindable
    protected ManualInputDialogFragment viewModel;

    protected ValueInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton positiveButton, AppCompatButton negativeButton,
                                EditText valueInput, NumberPicker numberPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.valueInput = valueInput;
        this.numberPicker = numberPicker;
    }

    public abstract void setViewModel(@Nullable ManualInputDialogFragment viewModel);

}
