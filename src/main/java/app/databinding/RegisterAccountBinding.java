/*
 * Abstract binding that holds the app bar and toolbar of the account registration screen, with its
 * view model kept in mViewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterAccountBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel mViewModel;

    /**
     * localFieldCount goes to the base class, and both views are stored as given.
     */
    protected RegisterAccountBinding(final Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel ViewModel);
}
