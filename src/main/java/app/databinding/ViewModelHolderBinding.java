/*
 * Abstract binding base that only adds a protected LabeledAction field, mViewModel, for
 * subclasses.
 */
package app.databinding;

import android.view.View;

abstract public class ViewModelHolderBinding extends androidx.databinding.ViewDataBinding {
    protected app.viewmodel2.LabeledAction mViewModel;
    protected ViewModelHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
