/*
 * Abstract binding that holds the app bar, scroll view and toolbar of the password-reset-complete
 * screen, with its view model kept in mViewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordResetCompleteBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected com.oblevel.okusuri.ui.login.reset.complete.PasswordResetCompleteViewModel mViewModel;

    /**
     * localFieldCount goes to the base class, and the views are stored exactly as the subclass
     * passes them.
     */
    protected PasswordResetCompleteBinding(final Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.oblevel.okusuri.ui.login.reset.complete.PasswordResetCompleteViewModel ViewModel);
}
