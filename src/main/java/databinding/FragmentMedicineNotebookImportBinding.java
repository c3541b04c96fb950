/*
 * Abstract data-binding base for a fragment layout. It exposes the app bar, nested scroll view and
 * toolbar as final view references. It also keeps a MedicineNotebookImportViewModel variable, and
 * concrete subclasses decide how setViewModel fills it.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMedicineNotebookImportBinding extends ViewDataBinding {
    protected MedicineNotebookImportViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * The three view arguments are only stored. The other arguments go straight to
     * ViewDataBinding, so the references are fixed once construction ends.
     */
    protected FragmentMedicineNotebookImportBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MedicineNotebookImportViewModel viewModel);
}
