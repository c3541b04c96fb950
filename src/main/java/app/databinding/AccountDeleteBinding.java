/*
 * Abstract data binding base that keeps the delete screen's app bar, scroll view and toolbar as
 * public final views, which a subclass constructor passes in. It also holds the view model, which
 * the subclass assigns in setViewModel and getViewModel returns unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel;

/**
 * Base binding of activity_authed_account_delete: app bar, scroll view and toolbar, and the view
 * model (agreement check box, delete and back buttons).
 */
public abstract class AccountDeleteBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Null until a subclass stores one; bindings and click handlers read it when they run.
     */
    @Nullable
    protected AuthedAccountDeleteViewModel mViewModel;

    protected AccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * AccountDeleteFormBinding's version stores the value, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AuthedAccountDeleteViewModel viewModel);

    @Nullable
    public AuthedAccountDeleteViewModel getViewModel() {
        return mViewModel;
    }
}
