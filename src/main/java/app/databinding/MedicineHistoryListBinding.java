/*
 * Declares the typed handle for the medicine history list layout. It exposes the app bar, the
 * toolbar and two LinearLayouts, one named for the empty state and one for the list, as final
 * fields filled by a concrete subclass's constructor. The view model is kept in mViewModel for
 * that subclass's setViewModel to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel;

public abstract class MedicineHistoryListBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.LinearLayout listLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected MedicineHistoryListViewModel mViewModel;

    protected MedicineHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout emptyLayout
        , android.widget.LinearLayout listLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(
            MedicineHistoryListViewModel viewModel);
}
