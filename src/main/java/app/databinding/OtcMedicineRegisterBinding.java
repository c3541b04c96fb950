/*
 * Abstract base holding an app bar, a toolbar, a guideline and four text views, plus a view model
 * variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel;

public abstract class OtcMedicineRegisterBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;
    public final TextView actionView;
    public final Toolbar toolbar;
    public final Guideline guideline;
    protected OtcMedicineRegisterViewModel viewModel;

    protected OtcMedicineRegisterBinding(Object localFieldCount, View view, int error, com.google.android.material.appbar.AppBarLayout appBarLayout, TextView textView, TextView valueView, TextView labelView, TextView hintView, Toolbar toolbar, Guideline guideline) {
        super(localFieldCount, view, error);
        // Fields are filled by position: the fifth to eighth arguments become labelView,
        // valueView, hintView and actionView in that order, so callers must pass the views in that
        // sequence.
        this.appBar = appBarLayout;
        this.labelView = textView;
        this.valueView = valueView;
        this.hintView = labelView;
        this.actionView = hintView;
        this.toolbar = toolbar;
        this.guideline = guideline;
    }

    public abstract void setViewModel(OtcMedicineRegisterViewModel arg0);
}
