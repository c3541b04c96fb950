/*
 * Binds a PharmacyListViewModel to fragment_pharmacy_list. The constructor maps ten views, passes
 * seven to the base class and keeps the root and the add button. It also builds a
 * callback.ClickListener given this handler and source id 1. executeBindings attaches that
 * listener on a full rebind only. onClick reads whichever view model is current at tap time and
 * calls updateLimitReached on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel;

/**
 * Binds fragment_pharmacy_list: the pharmacy icon, name, distance and address views and the
 * scrolling content; the add button below the cards asks the view model whether one more pharmacy may be
 * registered (PharmacyListFragment opens the registration on its answer).
 */
public class FragmentPharmacyListBinding extends PharmacyListBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. Slot 9, the add button, is not in this map, so it is found by its
        // binding tag; that is why 10 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.rootLayout, 1);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.pharmacyIcon, 2);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.pharmacyName, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.distanceIcon, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.distanceText, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.addressText, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentScroll, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.linearLayout, 8);
    }

    /** Bits: 0x1 pharmacyListViewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button addButton;
    private final View.OnClickListener addListener;

    public FragmentPharmacyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPharmacyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The seven views follow the base constructor's parameter order: slot
        // 1, then 7, then 2 to 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton = (android.widget.Button) bindings[9];
        this.addButton.setTag(null);
        // Built once and kept, so each full rebind reattaches the same listener object.
        addListener = new callback.ClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 21 is taken; another type makes the cast throw, and any other id
        // returns false.
        if (21 == variableId) {
            setPharmacyListViewModel((PharmacyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPharmacyListViewModel(@Nullable PharmacyListViewModel pharmacyListViewModelValue) {
        // The new model needs no view update, because onClick reads this field on each tap.
        this.pharmacyListViewModel = pharmacyListViewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setter call during the pass is not lost.
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit counts. After setPharmacyListViewModel alone the flags are 0x1,
        // and 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            addButton.setOnClickListener(addListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        PharmacyListViewModel viewModel = pharmacyListViewModel;
        if (viewModel != null) {
            viewModel.updateLimitReached();
        }
    }
}
