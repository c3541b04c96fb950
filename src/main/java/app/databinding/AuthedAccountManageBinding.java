/*
 * Abstract binding for an account management screen. It exposes the app bar, scroll view and
 * toolbar as final fields and holds the view model for a subclass to apply to the views. The view
 * model can only be read back here; assigning it is left to setViewModel in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AuthedAccountManageBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;


    protected AuthedAccountManageViewModel viewModel;

    protected AuthedAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AuthedAccountManageViewModel viewModel);

    /**
     * Returns null until a subclass assigns a view model.
     */
    @Nullable
    public AuthedAccountManageViewModel getViewModel() {
        return viewModel;
    }
}
