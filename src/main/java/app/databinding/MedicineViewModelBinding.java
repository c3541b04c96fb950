/*
 * Abstract data binding base with no view references of its own; it only holds a MedicineItem view
 * model for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.MedicineItem;

public abstract class MedicineViewModelBinding extends ViewDataBinding {

  protected MedicineViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected MedicineItem viewModel;
}
