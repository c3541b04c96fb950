/*
 * Binds the prequestionnaire screen's views and enables its Next button only while the view
 * model's loadingState3 is not true. The constructor passes app bar, content layout and toolbar to
 * PrequestionnaireBinding, keeps three tagged views, attaches the Next click listener and calls
 * invalidateAll. setViewModel and changes of the observed LiveData set dirty bits and request a
 * rebind. executeBindings clears the bits, then registers loadingState3 as local field 0 and sets
 * the button's enabled state from its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel;

/**
 * Binds activity_prequestionnaire: app bar, toolbar and the content layout the screen fills; the
 * Next button is enabled once the view model's loadingState3 (an unanswered yes/no question, local
 * field 0) is false.
 */
public class PrequestionnaireBinding2 extends PrequestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 6; slots 0 to 2 are the root, the inner layout and the Next
        // button, found by binding tags.
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentLayout, 6);
    }

    /** Bits: 0x1 mViewModel, 0x2 full rebind, 0x4 loadingState3. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;

    public PrequestionnaireBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PrequestionnaireBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for loadingState3; the cast views follow the base constructor's
        // order: app bar, content layout, toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // The listener reads mViewModel at click time, so it serves any later view model and does
        // nothing while none is set.
        this.mboundView2.setOnClickListener(v -> { if (mViewModel != null) mViewModel.emitMoveToNext(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit.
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
        // 21 is the variable id this binding accepts for its view model; other ids return false.
        if (21 == variableId) {
            setViewModel((PrequestionnaireViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrequestionnaireViewModel viewModelValue) {
        // Stored before the bit is set, so the rebind reads the new view model.
        this.mViewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of local field 0 (fieldId 0) counts; anything else returns
        // false and leaves the bits alone.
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
            // Reading and clearing under one lock keeps a concurrently set bit for this pass or
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrequestionnaireViewModel viewModel = mViewModel;
        Boolean unanswered = null;
        // This runs on every pass whatever bits are set, so the enabled state is recomputed each
        // time.
        if (viewModel != null) {
            // Observing a LiveData through the binding needs a lifecycle owner set on it; its
            // changes then reach onFieldChange as field 0.
            updateLiveDataRegistration(0, viewModel.getLoadingState3());
            unanswered = viewModel.getLoadingState3().getValue();
        }
        // Value true disables Next; false, or null from an unset value or a missing view model,
        // unboxes to false and enables it.
        this.mboundView2.setEnabled(!safeUnbox(unanswered));
    }
}
