/*
 * Abstract binding base that only adds a protected EnqueteItemViewModel field, mViewModel, for
 * subclasses.
 */
package app.databinding;

import android.view.View;

abstract public class ViewModelBindingBase extends androidx.databinding.ViewDataBinding {
    protected app.viewmodel2.EnqueteItemViewModel mViewModel;
    protected ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
