/*
 * Abstract data-binding base for an account-management screen: it keeps the app bar, nested scroll
 * view and toolbar passed in by a subclass constructor, plus a protected
 * UnauthedAccountManageViewModel slot. getViewModel returns that slot, which only subclass code
 * can assign, so its result is null until subclass code sets the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public abstract class AccountManageBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;
    protected UnauthedAccountManageViewModel viewModel;

    @SuppressWarnings("unused")
    protected AccountManageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable UnauthedAccountManageViewModel model);

    @Nullable
    public UnauthedAccountManageViewModel getViewModel() {
        return viewModel;
    }

}
