/*
 * Shows the second element of the view model's sortSelection pair in the header date text and
 * forwards taps on that text to showSortDialog. setPrescriptionHistoryViewModel marks bit 0x1, and
 * a sortSelection change arrives through onFieldChange and marks 0x4. executeBindings clears the
 * flags and rewrites the text on every pass, whichever bits were set. The base class also takes
 * three more text views and a card; this layout passes null for each, so only the app bar, root
 * layout, date text and toolbar exist here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel;

/**
 * Binds activity_prescription_history: app bar, toolbar, the header text showing whose history is
 * listed (the view model's sortSelection, local field 0; a tap opens the sort dialog) and the
 * history list the screen fills.
 */
public class ActivityPrescriptionHistoryBinding extends PrescriptionHistoryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 come from these ids; slot 0 is the root, slot 1 the date text and slot 2
        // the root layout, seven in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentLayout, 6);
    }

    /** Bits: 0x1 prescriptionHistoryViewModel, 0x2 full rebind, 0x4 sortSelection. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPrescriptionHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPrescriptionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls are views this layout lacks, so the matching base-class fields stay null, and
        // any code reading them must check first.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (com.oblevel.okusuri.view.cardView.CustomCardView) null
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views found by tag, not by id.
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        // The listener reads the field at tap time, so a view model set later is used without
        // attaching the listener again; a tap before any view model is set does nothing.
        this.dateText.setOnClickListener(v -> {
            if (prescriptionHistoryViewModel != null) prescriptionHistoryViewModel.showSortDialog();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the full-rebind bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id this layout answers to; other ids return false.
        if (21 == variableId) {
            setPrescriptionHistoryViewModel((PrescriptionHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrescriptionHistoryViewModel(@Nullable PrescriptionHistoryViewModel prescriptionHistoryViewModelValue) {
        this.prescriptionHistoryViewModel = prescriptionHistoryViewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself know that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of local field 0, the sortSelection LiveData, marks 0x4 and
        // asks for a rebind.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionHistoryViewModel viewModel = prescriptionHistoryViewModel;
        kotlin.Pair<Integer, String> sort = null;
        // With a null view model no registration call is made, so any LiveData registered earlier
        // stays observed, and sort stays null, which clears the text.
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getSortSelection());
            // The value is read after registering, so a later change still reaches onFieldChange.
            sort = viewModel.getSortSelection().getValue();
        }
        // Only the pair's second element is shown; for example, Pair(1, "All") sets the text to
        // "All", and a null pair sets null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, sort == null ? null : sort.getSecond());
    }
}
