/*
 * Abstract binding for a pharmacy wait list screen. It keeps the app bar, the toolbar, an image,
 * two ExtensionHeightGridView grids and two LinearLayoutCompat layouts, and leaves applying the
 * view model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel;
import com.oblevel.okusuri.view.gridView.ExtensionHeightGridView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PharmacyWaitListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ImageView imageView;

    public final ExtensionHeightGridView gridView;

    public final LinearLayoutCompat firstLayout;

    public final Toolbar toolbar;

    public final ExtensionHeightGridView secondGridView;

    public final LinearLayoutCompat secondLayout;


    protected PharmacyWaitListViewModel viewModel;

    /**
     * The two grid views share one type, and so do the two layouts, so a call that swapped either
     * pair would still compile; the subclass has to pass them in this parameter order.
     */
    protected PharmacyWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView imageView, ExtensionHeightGridView gridView, LinearLayoutCompat firstLayout, Toolbar toolbar, ExtensionHeightGridView secondGridView, LinearLayoutCompat secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.gridView = gridView;
        this.firstLayout = firstLayout;
        this.toolbar = toolbar;
        this.secondGridView = secondGridView;
        this.secondLayout = secondLayout;
    }

    public abstract void setViewModel(@Nullable PharmacyWaitListViewModel viewModel);
}
