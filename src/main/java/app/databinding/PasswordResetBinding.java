/*
 * Abstract binding for the password-reset layout. It exposes the app bar, scroll view and toolbar
 * as non-null public views and holds a bindable PasswordResetViewModel, which subclasses assign
 * through setViewModel. PasswordResetBindingImpl passes the views in from its mapped bindings
 * array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PasswordResetBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final Toolbar toolbar;
    
    @Bindable
    protected PasswordResetViewModel viewModel;

    /**
     * The three views are final and assigned once here, so callers can read them as soon as
     * construction finishes.
     */
    protected PasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBar,
                                    NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

}
