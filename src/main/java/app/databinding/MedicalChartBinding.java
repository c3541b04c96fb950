/*
 * Declares the abstract binding for the medical chart screen. It holds the app bar, content layout
 * and toolbar views, plus the view model that a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicalChartBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LinearLayout contentLayout;

    public final Toolbar toolbar;

    protected MedicalChartViewModel viewModel;

    /**
     * Parameters come in the order appBar, contentLayout, toolbar, and a subclass must pass its
     * mapped views in that order.
     */
    protected MedicalChartBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBar,
                                  LinearLayout contentLayout,
                                  Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MedicalChartViewModel viewModel);

}
