/*
 * Declares the abstract binding for the date selection dialog layout. It holds three number
 * pickers, a checkbox, a title, a divider, and confirm and cancel buttons, plus a protected dialog
 * fragment reference. The static inflate methods inflate R.layout.dialog_select_date through the
 * data binding library and return the binding the library creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;
import app.dialog.DatePickerHelper;

public abstract class PickerDialogBinding extends ViewDataBinding {

    /**
     * The views are public and final so the dialog code can reach each one directly.
     */
    public final AppCompatButton confirmButton;
    public final AppCompatCheckBox checkBox;
    public final NumberPicker picker1;
    public final NumberPicker picker2;
    public final AppCompatButton cancelButton;
    public final View divider;
    public final TextView titleText;
    public final NumberPicker picker3;

    protected DatePickerHelper.DatePickerDialogFragment mPickerValue;

    /**
     * Parameters run confirmButton, checkBox, picker1, picker2, cancelButton, divider, titleText,
     * picker3. A subclass must pass its mapped views in this order, with picker3 last.
     */
    protected PickerDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatButton confirmButton,
                                  AppCompatCheckBox checkBox,
                                  NumberPicker picker1,
                                  NumberPicker picker2,
                                  AppCompatButton cancelButton,
                                  View divider,
                                  TextView titleText,
                                  NumberPicker picker3) {
        super(bindingComponent, root, localFieldCount);

        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.titleText = titleText;
        this.picker3 = picker3;
    }

    /**
     * Delegates with the default binding component.
     */
    public static PickerDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PickerDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if R.layout.dialog_select_date is not bound to a
        // PickerDialogBinding. With attachToRoot true the inflated view is added to root. With
        // false, root only supplies layout params.
        return (PickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_date,
                root, attachToRoot, bindingComponent);
    }
}
