/*
 * Abstract binding for the home screen: the constructor stores five views handed in by a subclass
 * as public final fields, while the activity and view model sit in protected fields that
 * subclasses fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeActivityBinding extends ViewDataBinding {

    /**
     * Protected so subclass setters and event handlers can read and replace it; nothing in this
     * class sets it.
     */
    protected HomeActivity activity;

    protected HomeViewModel viewModel;

    public final AppBarLayout appBar;

    public final GridView gridView;

    public final FrameLayout contentContainer;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable slots the subclass will register, passed
     * straight to ViewDataBinding.
     */
    protected HomeActivityBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            GridView gridView,
            FrameLayout contentContainer,
            SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.gridView = gridView;
        this.contentContainer = contentContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(HomeActivity activity);

    public abstract void setViewModel(HomeViewModel viewModel);
}
