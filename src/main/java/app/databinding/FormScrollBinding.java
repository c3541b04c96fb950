/*
 * Declares the views of dialog_select_radio_button as public final fields, filled once by a
 * subclass constructor. It also offers static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with that layout. The shorter forms supply the default binding
 * component, and the one-argument form also supplies no parent and no attaching.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding of dialog_select_radio_button: the title, the scrolling option group, the divider
 * and the two buttons (SelectionFragment fills and handles them).
 */
public abstract class FormScrollBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final RadioGroup optionGroup;

    public final ScrollView scrollView;

    public final View divider;

    public final TextView titleView;

    /**
     * Each field takes the matching argument unchanged, so a subclass must pass the views it found
     * in the layout in this parameter order.
     */
    protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, RadioGroup optionGroup, ScrollView scrollView, View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.optionGroup = optionGroup;
        this.scrollView = scrollView;
        this.divider = divider;
        this.titleView = titleView;
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result of inflateInternal is inferred as FormScrollBinding from the return
        // type.
        return ViewDataBinding.inflateInternal(inflater, com.oblevel.okusuri.R.layout.dialog_select_radio_button, root, attachToRoot, component);
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root is not attached, so the caller must add
        // getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FormScrollBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from dialog_select_radio_button; another binding
        // class there would make it throw ClassCastException.
        return (FormScrollBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblevel.okusuri.R.layout.dialog_select_radio_button);
    }
}
