/*
 * Abstract binding for the registration-complete screen. It exposes the app bar and toolbar and
 * holds the RegisterCompleteViewModel a subclass assigns via setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.register.complete.RegisterCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RegisterCompleteBinding extends ViewDataBinding {

    protected RegisterCompleteViewModel viewModel;

    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    /**
     * Stores the two views passed in; viewModel stays null until setViewModel runs.
     */
    protected RegisterCompleteBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            Toolbar toolbarView) {
        super(bindingComponent, root, localFieldCount);
        appBar = appBarLayout;
        toolbar = toolbarView;
    }

    public abstract void setViewModel(RegisterCompleteViewModel viewModel);
}
