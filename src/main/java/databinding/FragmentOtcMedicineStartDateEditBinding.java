/*
 * Abstract data-binding base for a layout with an app bar and toolbar. It holds an
 * OtcMedicineStartDateEditViewModel variable that subclasses assign through setViewModel.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentOtcMedicineStartDateEditBinding extends ViewDataBinding {
    protected OtcMedicineStartDateEditViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;

    /**
     * Both views are stored in final fields, so they cannot be swapped after the binding is built.
     */
    protected FragmentOtcMedicineStartDateEditBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(OtcMedicineStartDateEditViewModel viewModel);
}
