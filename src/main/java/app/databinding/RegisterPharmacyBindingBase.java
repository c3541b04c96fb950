/*
 * Declares the pharmacy registration views as final fields, filled once by the constructor, and
 * keeps the view model in mViewModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the pharmacy registration binding: app bar, scroll view, search result list and
 * toolbar. Subclasses bind the view model.
 */
public abstract class RegisterPharmacyBindingBase extends ViewDataBinding {

    public final AppBarLayout appbar;

    public final NestedScrollView nestScrollView;

    public final RecyclerView pharmacyList;

    public final Toolbar toolbar;

    /**
     * Written only by subclasses; nothing here reads it or offers a getter.
     */
    protected RegisterPharmacyViewModel mViewModel;

    /**
     * Each view argument is stored under the field of the same name, so the order of the arguments
     * must match the parameters.
     */
    protected RegisterPharmacyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar, NestedScrollView nestScrollView, RecyclerView pharmacyList, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.nestScrollView = nestScrollView;
        this.pharmacyList = pharmacyList;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide how the model reaches mViewModel and the views.
     */
    public abstract void setViewModel(@Nullable RegisterPharmacyViewModel viewModel);
}
