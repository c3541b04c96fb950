/*
 * Abstract data binding base with no view references of its own; it only keeps a ChoiceOptionItem
 * view model for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ChoiceOptionItem;

public abstract class ViewModelBinding extends ViewDataBinding {

  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected ChoiceOptionItem viewModel;
}
