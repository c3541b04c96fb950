/*
 * Keeps one text view in the payment history layout visible or gone, driven by the view model's
 * loadingState2 LiveData. Setting the view model marks bit 0x1 and requests a rebind. A change of
 * that LiveData reaches onFieldChange as local field 0 and marks 0x4. executeBindings takes and
 * clears the flags under the lock, registers the LiveData again and recomputes the visibility. The
 * app bar, toolbar and content layout go to the base class and get no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel;

/**
 * Binds activity_payment_history: app bar, toolbar and the content layout the screen fills; the
 * no-payments text shows once the loaded list is empty.
 */
public class ActivityPaymentHistoryBinding extends PaymentHistoryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills: slot 0 is the root, slot 1
        // the bound text view, and these three take slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentLayout, 4);
    }

    /** Bits: 0x1 viewModel, 0x2 full rebind, 0x4 loadingState2 (the list loaded empty). */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPaymentHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are asked for, covering indexes 0 to 4, so every index read in the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the only one, and it holds
        // the loadingState2 LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so it no longer carries a binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the text view's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces the all-ones start value with just
            // the full-rebind bit, which the 0x7 mask in executeBindings still catches.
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
        // 21 is the variable id this layout answers to; any other id leaves the binding untouched
        // and returns false.
        if (21 == variableId) {
            setViewModel((PaymentHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentHistoryViewModel viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of local field 0 counts; returning true makes the
        // base class schedule a rebind.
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
        // Any of the three bits leads to the same work; for example, flags of 0x2 after
        // invalidateAll give 0x2 & 0x7 = 2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
            PaymentHistoryViewModel viewModel = this.viewModel;
            androidx.lifecycle.MutableLiveData<Boolean> empty = viewModel != null ? viewModel.getLoadingState2() : null;
            // Registering again on each pass moves the observer to a replaced view model's
            // LiveData; passing null drops the registration.
            updateLiveDataRegistration(0, empty);
            // The flag passed is false only when the LiveData holds Boolean.TRUE; a null view
            // model, a null LiveData, a null value or FALSE all pass true.
            app.bindingadapters.ui.ViewUtils.setGone(mboundView1, !(empty != null && Boolean.TRUE.equals(empty.getValue())));
        }
    }
}
