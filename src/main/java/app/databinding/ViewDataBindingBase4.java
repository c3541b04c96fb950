package app.databinding;

import android.view.View;

/**
 * The include_button_background_white_border_red binding as CardItemBinding extends it; its
 * variables are those of ChoiceButtonBinding.
 */
public abstract class ViewDataBindingBase4 extends ChoiceButtonBinding {
    protected ViewDataBindingBase4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
