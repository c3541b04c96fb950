/*
 * Declares the notebook export screen's app bar, text, list and toolbar as final fields, filled
 * once by the constructor. The view model is kept in mViewModel, which a subclass fills through
 * setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel;

/**
 * Base binding of activity_mynaportal_select_export_notebook: app bar, toolbar, the text and
 * the list of notebooks, and the view model.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final TextView textView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    @Nullable
    protected MynaportalSelectExportNotebookViewModel mViewModel;

    /**
     * Each view argument is stored under the field of the same name, so the argument order must
     * match the parameters; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView textView, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Only the subclass decides how the model reaches mViewModel and the views.
     */
    public abstract void setViewModel(@Nullable MynaportalSelectExportNotebookViewModel viewModel);

    /**
     * Null until a subclass stores a model.
     */
    @Nullable
    public MynaportalSelectExportNotebookViewModel getViewModel() {
        return mViewModel;
    }
}
