/*
 * Gives the app bar, scroll view and toolbar as final fields set once in the constructor. It also
 * holds the screen's PasswordEditViewModel, bound through the abstract setViewModel and read back
 * with getViewModel.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel;

/**
 * Base binding of activity_password_edit: app bar, scroll view and toolbar, and the view model
 * (the two password fields and the submit button).
 */
public abstract class PasswordEditBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    /**
     * Null until a view model is bound.
     */
    @Nullable
    protected PasswordEditViewModel mViewModel;

    /**
     * The three views are taken as given and never replaced afterwards.
     */
    protected PasswordEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PasswordEditViewModel viewModel);

    @Nullable
    public PasswordEditViewModel getViewModel() {
        return mViewModel;
    }
}
