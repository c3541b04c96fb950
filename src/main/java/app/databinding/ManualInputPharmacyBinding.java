/*
 * Abstract binding for the manual pharmacy-input screen. It exposes the app bar, scroll view and
 * toolbar as public views and holds the ManualInputPharmacyViewModel that a subclass assigns
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.ManualInputPharmacyViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ManualInputPharmacyBinding extends ViewDataBinding {

    protected ManualInputPharmacyViewModel viewModel;
    public final AppBarLayout appBar;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Receives the three views already resolved from the layout and stores each in its matching
     * public field. viewModel stays null until setViewModel is called.
     */
    protected ManualInputPharmacyBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            NestedScrollView nestedScrollView,
            Toolbar toolbarView) {
        super(bindingComponent, root, localFieldCount);
        appBar = appBarLayout;
        scrollView = nestedScrollView;
        toolbar = toolbarView;
    }

    public abstract void setViewModel(ManualInputPharmacyViewModel viewModel);
}
