/*
 * Holds a layout's app bar, button, scroll view, toolbar and the binding of an included layout,
 * plus a protected view model field. The constructor stores each argument as passed, and
 * setViewModel is abstract, so storing and binding the model is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterAccountConfirmationBinding extends ViewDataBinding {
        public final com.google.android.material.appbar.AppBarLayout appBar;
        public final androidx.appcompat.widget.AppCompatButton button;
        public final androidx.core.widget.NestedScrollView scrollView;
        /**
         * Binding of the included layout, kept as its own object so callers can reach that
         * layout's views through it.
         */
        public final StringPairBinding includedBinding;
        public final androidx.appcompat.widget.Toolbar toolbar;
    protected com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel mViewModel;
    protected RegisterAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.core.widget.NestedScrollView scrollView
        , StringPairBinding includedBinding
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.scrollView = scrollView;
        this.includedBinding = includedBinding;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel ViewModel);
}
