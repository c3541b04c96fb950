/*
 * Abstract base binding that holds a ChoiceOptionItem view model for subclasses and hands its
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ChoiceOptionItem;

public abstract class BaseDataBinding extends ViewDataBinding {
  protected ChoiceOptionItem viewModel;

  protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
