/*
 * Abstract binding for a dialog layout with a title, a radio group of options, a divider and two
 * buttons, plus static inflate helpers that build it from R.layout.dialog_select_sex. Callers work
 * with the view fields directly, since there is no view model or variable to set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

public abstract class DialogChoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;



    /**
     * Every view arrives already resolved from the subclass and is kept in a final field, so none
     * of these references changes after construction.
     */
    protected DialogChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout rootLayout, RadioGroup optionGroup, View divider, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.optionGroup = optionGroup;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Shorthand that passes DataBindingUtil's default component to the four-argument overload;
     * attachToRoot decides whether the inflated layout is added to root.
     */
    @NonNull
    public static DialogChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChoiceBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic, and its result is typed from this method's return type. If
        // R.layout.dialog_select_sex inflates a layout bound to another class, this fails at runtime
        // with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_sex, root, attachToRoot, component);
    }
}
