/*
 * Concrete binding that maps the delete screen's views, wires the check box and both buttons to
 * the view model, and keeps their state in step with the view model's agreed LiveData. Setting the
 * view model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then redraws both views. Clicks read mViewModel when they happen, so they follow
 * whichever view model was set last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel;
import androidx.lifecycle.LiveData;

/**
 * Binds activity_authed_account_delete: the check box (binding_3) shows and toggles viewModel.agreed,
 * the delete button (binding_4) is enabled while agreed and calls onDeleteClick, and the back
 * button (binding_5) calls postBack.
 */
public class AccountDeleteFormBinding extends AccountDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by tag go to fixed slots 6 to 8. Slots 0 to 5 hold the
        // tagged views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 8);
    }

    /** Bits: 0x1 mViewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;

    public AccountDeleteFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountDeleteFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the agreed LiveData, watched in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        // The check box calls toggleAgreed rather than setting a value; the checked state then
        // comes back from the agreed LiveData on the next binding pass. A null view model makes
        // each of the three clicks do nothing.
        this.mboundView3.setOnClickListener(v -> {
            AuthedAccountDeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.toggleAgreed();
            }
        });
        this.mboundView4.setOnClickListener(v -> {
            AuthedAccountDeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onDeleteClick();
            }
        });
        this.mboundView5.setOnClickListener(v -> {
            AuthedAccountDeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.postBack();
            }
        });
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds both views even before a view model is
        // set.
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
        // 21 is the id used for the view model. Any other id returns false, so the caller knows
        // the variable is not part of this layout.
        if (21 == variableId) {
            setViewModel((AuthedAccountDeleteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthedAccountDeleteViewModel viewModelValue) {
        this.mViewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the agreed LiveData registered in executeBindings. Its change sets 0x4, which
        // falls inside the 0x7 mask checked there.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthedAccountDeleteViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> agreedLiveData = viewModel != null ? viewModel.getAgreed() : null;
            // Registering again on each pass moves the observation to the current view model's
            // LiveData; a null leaves slot 0 unobserved.
            updateLiveDataRegistration(0, agreedLiveData);
            // safeUnbox maps a missing view model or a null value to false, so the box shows
            // unchecked and delete stays disabled. When agreed holds true, the box is checked and
            // delete is enabled.
            boolean agreed = safeUnbox(agreedLiveData != null ? agreedLiveData.getValue() : null);
            this.mboundView3.setChecked(agreed);
            this.mboundView4.setEnabled(agreed);
        }
    }
}
