package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel;

/**
 * Base for the prescription register layout (activity_prescription_medicine_register). It exposes
 * the app bar, the toolbar and the content and footer containers; the view model is set through
 * setViewModel.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout contentContainer;
    public final android.widget.LinearLayout footerContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected PrescriptionMedicineRegisterViewModel mViewModel;

    protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentContainer
        , android.widget.LinearLayout footerContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PrescriptionMedicineRegisterViewModel viewModel);
}
