/*
 * Abstract data binding for the medicine notebook registration screen. It exposes the app bar,
 * scroll view and toolbar and keeps the register view model, which concrete subclasses assign
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineNotebookRegisterBinding extends ViewDataBinding {

  /**
   * Stores the three views after the base constructor has registered the root view and the local
   * field count; the fields are final, so they are fixed for the life of the binding.
   */
  protected MedicineNotebookRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, NestedScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public final AppBarLayout appBarLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  protected MedicineNotebookRegisterViewModel viewModel;

  public abstract void setViewModel(MedicineNotebookRegisterViewModel viewModel);
}
