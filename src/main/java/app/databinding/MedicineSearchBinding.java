/*
 * Abstract base for the medicine search screen's binding. It holds the app bar, result list,
 * search field and toolbar that a subclass passes in, plus a bindable view model that subclasses
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /** The result list as the search screens name it (the same view as recyclerView). */
  @NonNull
  public final RecyclerView medicineList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SioriMedicineSearchViewModel viewModel;

  protected MedicineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, EditText searchEdit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.medicineList = recyclerView;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
  }

  /**
   * Declared here so that code holding only this abstract type can still supply or clear, with
   * null, the view model.
   */
  public abstract void setViewModel(@Nullable SioriMedicineSearchViewModel viewModel);
}
