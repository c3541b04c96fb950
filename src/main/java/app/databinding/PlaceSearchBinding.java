/*
 * Abstract binding for the place search layout. It keeps the app bar, scroll view, recycler view
 * and toolbar plus the view model field mViewModel, while a concrete subclass provides
 * setViewModel and the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.ui.register.PlaceSearchViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PlaceSearchBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final Toolbar toolbar;
    protected PlaceSearchViewModel mViewModel;

    protected PlaceSearchBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , Toolbar toolbar
        ) {
        // Views are stored as passed; only the observable field count goes to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PlaceSearchViewModel viewModel);
}
