/*
 * Abstract data binding base that keeps a DysphagiaQuestionItem for subclasses and passes the
 * binding component, root view and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.DysphagiaQuestionItem;

public abstract class ChildViewModelBindingBase extends ViewDataBinding {
    // variables
    protected DysphagiaQuestionItem viewModel;

    // constructor
    protected ChildViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
