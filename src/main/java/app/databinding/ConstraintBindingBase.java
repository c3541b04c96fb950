package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The dialog_select_radio_button binding as ConstraintLayoutBinding extends it; its views are those
 * of FormScrollBinding (buttons, option group, scroll view, divider and title, in that order).
 */
public abstract class ConstraintBindingBase extends FormScrollBinding {
    protected ConstraintBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, RadioGroup optionGroup, ScrollView scrollView, View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount, firstButton, secondButton, optionGroup, scrollView, divider, titleView);
    }
}
