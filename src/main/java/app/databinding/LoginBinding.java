/*
 * Holds the app bar, scroll view and toolbar of the login screen, along with the login view model
 * they bind to; subclasses implement setViewModel and the binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected com.oblevel.okusuri.ui.login.LoginViewModel viewModel;

    /**
     * localFieldCount goes to the base class, and the three views are stored as passed.
     */
    protected LoginBinding(final Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.oblevel.okusuri.ui.login.LoginViewModel ViewModel);
}
