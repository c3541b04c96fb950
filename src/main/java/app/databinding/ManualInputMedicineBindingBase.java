/*
 * Holds this layout's app bar, RecyclerView, NestedScrollView and toolbar as public final fields,
 * plus the current ManualInputPrescriptionMedicineViewModel. A subclass supplies the views from
 * its binding array and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine.ManualInputPrescriptionMedicineViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ManualInputMedicineBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;


  /**
   * Views must be passed in this parameter order. Each one is stored in its matching field without
   * checks, so a null passed in stays null.
   */
  protected ManualInputMedicineBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , AppBarLayout appBarLayout, RecyclerView recyclerView, NestedScrollView scrollView, Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
    
      this.recyclerView = recyclerView;
    
      this.scrollView = scrollView;
    
      this.toolbar = toolbar;
    
  }

  // variables
    protected ManualInputPrescriptionMedicineViewModel viewModel;

  /**
   * Subclasses are expected to store the model in viewModel and schedule a rebind, as the other
   * bindings in this package do.
   */
  public abstract void setViewModel(@Nullable ManualInputPrescriptionMedicineViewModel viewModel);

}
