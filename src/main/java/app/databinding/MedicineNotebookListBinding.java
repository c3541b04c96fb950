/*
 * Abstract binding for a layout that exposes one LinearLayout, mListLayout, and a
 * MedicineNotebookListViewModel variable. Subclasses implement setViewModel and the bind pass;
 * this class only stores the view passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel;

public abstract class MedicineNotebookListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mListLayout;

    protected MedicineNotebookListViewModel mViewModel;

    protected MedicineNotebookListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mListLayout = listLayout;
    }

    public abstract void setViewModel(@Nullable MedicineNotebookListViewModel viewModel);
}
