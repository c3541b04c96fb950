/*
 * Abstract data binding whose only state is a bindable BottomMenuItem model. The constructor just
 * forwards the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BottomMenuItem;

public abstract class ListViewModelBinding extends ViewDataBinding {

    @Bindable
    protected BottomMenuItem model;

    protected ListViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
