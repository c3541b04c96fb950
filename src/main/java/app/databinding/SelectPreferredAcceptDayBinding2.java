/*
 * Binds the preferred-accept-day screen. The view model's invalid-on-date text and error text go
 * into two text views, and each view or its container is hidden when its text is null. Only
 * setViewModel and invalidateAll trigger a rebind, since no observable fields are registered, so a
 * change inside the view model shows only after one of them. The app bar, toolbar and recycler
 * view are found by id and passed to the base class with no binding logic.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.prescriptionSend.preferredAcceptDay.SelectPreferredAcceptDayViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class SelectPreferredAcceptDayBinding2 extends SelectPreferredAcceptDayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions; mapBindings places them at indices 4 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView emptyText;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SelectPreferredAcceptDayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root, contentLayout, emptyText and the day text view at 0 to 3, plus
        // the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (full invalidation) and bit 0 (new view model) are both in mask 3, so either
            // one applies all four view updates.
            mDirtyFlags = 1 << 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SelectPreferredAcceptDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectPreferredAcceptDayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SelectPreferredAcceptDayViewModel ViewModel = viewModel;
        long viewModelFlags = dirtyFlags & 3;
        String ViewModelInvalidOnDate = null;
        boolean ViewModelInvalidOnDateNull = false;
        String ViewModelErrorText;
        boolean ViewModelErrorTextNull;

        if (viewModelFlags != 0) {
            if (ViewModel != null) {
                // read viewModel.getInvalidOnDate()
                ViewModelInvalidOnDate = ViewModel.getInvalidOnDate();
                // read viewModel.getErrorText()
                ViewModelErrorText = ViewModel.getErrorText();
            } else {
                // With no view model, the date also stays null, so both dayText and contentLayout
                // end up gone.
                ViewModelErrorText = null;
            }
            boolean ViewModelInvalidOnDateNullTmp = (ViewModelInvalidOnDate) == (null);
            // The local named for the date test first holds the error-text null test. That value
            // is copied to ViewModelErrorTextNull and the local is then overwritten with the date
            // test. Example: a non-null date and a null error give dayText shown and contentLayout
            // gone.
            if (ViewModelErrorText == null) {
                ViewModelInvalidOnDateNull = true;
            }
            ViewModelErrorTextNull = ViewModelInvalidOnDateNull;
            ViewModelInvalidOnDateNull = ViewModelInvalidOnDateNullTmp;
        } else {
            ViewModelErrorText = null;
            ViewModelErrorTextNull = false;
        }

        if (viewModelFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, ViewModelInvalidOnDate);
            app.bindingadapters.ui.ViewUtils.setGone(this.dayText, ViewModelInvalidOnDateNull);
            // contentLayout is hidden when there is no error text, and emptyText receives that
            // same text.
            app.bindingadapters.ui.ViewUtils.setGone(this.contentLayout, ViewModelErrorTextNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, ViewModelErrorText);
        }
    }

    private SelectPreferredAcceptDayBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the app bar, a text view, the recycler view and the toolbar.
        // Local field count 0 matches the empty onFieldChange.
        super(bindingComponent, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.dayText.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(view);
        // Schedules the first bind, so with no view model yet both the day text and the content
        // layout start gone.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
