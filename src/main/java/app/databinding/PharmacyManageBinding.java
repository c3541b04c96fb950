/*
 * Holds the pharmacy management screen's app bar, content layout, scroll view and toolbar, and its
 * view model. A subclass passes the views to the constructor and implements setViewModel, which
 * fills the field that getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel;

/**
 * Base binding of activity_pharmacy_manage: app bar, toolbar, content layout and scroll view,
 * and the view model.
 */
public abstract class PharmacyManageBinding extends ViewDataBinding {
    public final AppBarLayout appbar;

    public final LinearLayout contentLayout;

    public final NestedScrollView nestScrollView;

    public final Toolbar toolbar;

    @Nullable
    protected PharmacyManageViewModel mViewModel;

    /**
     * Views are stored exactly as given; the local field count and binding component go to
     * ViewDataBinding unchanged.
     */
    protected PharmacyManageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, LinearLayout contentLayout, NestedScrollView nestScrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.contentLayout = contentLayout;
        this.nestScrollView = nestScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PharmacyManageViewModel viewModel);

    @Nullable
    public PharmacyManageViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a view model.
        return mViewModel;
    }
}
