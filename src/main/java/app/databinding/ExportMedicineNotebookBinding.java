/*
 * Declares an abstract binding for a layout of an app bar, a toolbar and a NestedScrollView, plus
 * a nullable MedicineNotebookExportViewModel. A concrete subclass implements setViewModel; the
 * constructor forwards the local field count and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ExportMedicineNotebookBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    @Nullable
    protected MedicineNotebookExportViewModel viewModel;

    protected ExportMedicineNotebookBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull AppBarLayout appBar,
            @NonNull NestedScrollView scrollView,
                                                        @NonNull Toolbar toolbar
    ) {
        // localFieldCount is the number of observable slots the concrete subclass registers,
        // passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MedicineNotebookExportViewModel viewModel);
}
