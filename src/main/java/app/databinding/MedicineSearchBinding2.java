/*
 * Abstract binding that exposes an app bar, a result RecyclerView and a toolbar as final fields
 * assigned in the constructor. It also keeps a MedicineSearchViewModel slot that subclasses fill
 * through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView resultList;

  /** The result list as the search screens name it (the same view as resultList). */
  @NonNull
  public final RecyclerView medicineList;

  @NonNull
  public final Toolbar toolbar;

  protected MedicineSearchViewModel medicineSearchViewModel;

  protected MedicineSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView resultList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.resultList = resultList;
    // Both fields refer to one RecyclerView, so setting an adapter or layout manager through
    // either one affects what the other sees.
    this.medicineList = resultList;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses define how the view model is stored and applied, and the annotation allows passing
   * null.
   */
  public abstract void setMedicineSearchViewModel(
      @Nullable MedicineSearchViewModel medicineSearchViewModel);
}
