/*
 * Declares the typed view holder for the time-editing dialog layout. It exposes the layout's two
 * buttons, hour and minute pickers, divider and title text as final fields, and holds the view
 * model that a concrete subclass wires the buttons to. Callers get an instance through the static
 * inflate methods, which pass the dialog layout resource to the data binding base class, and then
 * call setViewModel to attach behaviour.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.view.dialog.viewModel.EditTimeViewModel;

import com.oblevel.okusuri.R;

public abstract class EditTimeBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;


    /**
     * Null until setViewModel is called. The subclass reads it when a click happens, so a model
     * assigned after inflation still receives clicks.
     */
    protected EditTimeViewModel viewModel;

    protected EditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton saveButton
            , NumberPicker hourPicker
            , NumberPicker minutePicker
            , AppCompatButton cancelButton
            , View divider
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.titleText = titleText;
    }

    @NonNull
    public static EditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to DataBindingUtil's default binding component, so callers without a custom
        // component can use the shorter overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type. The cast relies on the dialog
        // layout resolving to an EditTimeBinding implementation.
        return (EditTimeBinding) inflateInternal(inflater, R.layout.dialog_edit_time, parent, attachToParent, component);
    }

    public abstract void setViewModel(@Nullable EditTimeViewModel item);

}
