/*
 * Holds the prescription doctor edit layout's app bar, scroll view and toolbar, and a bindable
 * PrescriptionDoctorEditViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrescriptionDoctorEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PrescriptionDoctorEditViewModel viewModel;

  /**
   * The subclass passes in the views already cast. The parent class keeps the binding component,
   * the root and the number of observed local fields.
   */
  protected PrescriptionDoctorEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrescriptionDoctorEditViewModel viewModel);
}
