/*
 * Abstract binding for a memo screen that exposes four views (app bar, memo EditText, scroll view
 * and toolbar) as public final fields and holds two variables, an activity and a view model. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores the views. Subclasses implement both setters and decide how the variables reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineNotebookMemoBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout mAppBar;
    @NonNull
    public final EditText mMemoText;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final Toolbar mToolbar;

    protected MedicineNotebookMemoActivity mActivity;
    protected MedicineNotebookMemoViewModel mViewModel;

    protected MedicineNotebookMemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , EditText memoText
        , NestedScrollView scrollView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAppBar = appBar;
        this.mMemoText = memoText;
        this.mScrollView = scrollView;
        this.mToolbar = toolbar;
    }

    public abstract void setActivity(@Nullable MedicineNotebookMemoActivity activity);

    public abstract void setViewModel(@Nullable MedicineNotebookMemoViewModel viewModel);
}
