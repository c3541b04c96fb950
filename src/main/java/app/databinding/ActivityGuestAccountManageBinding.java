/*
 * Binds a guest account screen whose only bound behavior is one button, whose click calls
 * onRegisterAccountClicked on the stored activity. No LiveData is observed, as the superclass
 * receives zero observed fields, so the only bit that leads to work is the full-rebind bit 0x2 set
 * by invalidateAll. The activity is kept in a field and read only when the button is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.myPage.account.GuestAccountManageActivity;

/**
 * Binds activity_guest_account_manage to its activity: the button (binding_4) starts the account
 * registration (backup).
 */
public class ActivityGuestAccountManageBinding extends ViewDataBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Unbound views take slots 5 to 7 after the bound slots 0, 3 and 4, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 7);
    }

    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;

    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    protected GuestAccountManageActivity mActivity;

    public ActivityGuestAccountManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGuestAccountManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[6];
        this.scrollView = (NestedScrollView) bindings[7];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored by onClick, which has a single target.
        mCallback1 = new callback.ClickListener(this, 1);
        // Sets only 0x2, the bit executeBindings tests, so the first pass attaches the listener.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 is the variable id for activity in this layout; other ids return false.
        if (20 == variableId) {
            setActivity((GuestAccountManageActivity) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable GuestAccountManageActivity Activity) {
        // Only stored: onClick reads it at click time.
        this.mActivity = Activity;
    }

    @Nullable
    public GuestAccountManageActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no LiveData change is routed to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; setActivity needs no rebind because
        // onClick looks the activity up itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // With no activity set, the click is ignored.
        GuestAccountManageActivity activity = mActivity;
        if (activity != null) {
            activity.onRegisterAccountClicked();
        }
    }

    // dirty flag (0x1L: activity, 0x2L: full rebind)
    private long mDirtyFlags = 0xffffffffffffffffL;
}
