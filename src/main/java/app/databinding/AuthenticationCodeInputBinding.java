/*
 * Abstract binding for the authentication-code input layout. It exposes the layout's app bar,
 * scroll view and toolbar and keeps the view model, while a concrete subclass supplies
 * setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AuthenticationCodeInputBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final Toolbar toolbar;
    protected AuthenticationCodeInputViewModel viewModel;

    protected AuthenticationCodeInputBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , Toolbar toolbar
        ) {
        // Only the observable field count goes to ViewDataBinding; the views are stored as passed.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AuthenticationCodeInputViewModel viewModel);
}
