package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

/**
 * This binding has no variables and no expressions. It maps the "no medicines to import" page:
 * the app bar, the scroll view, a message and a button.
 */
public class ActivityMynaportalNoMedicinesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    private final CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityMynaportalNoMedicinesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMynaportalNoMedicinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange never receives a slot to handle.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.actionButton = (AppCompatButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The layout declares no variable and its texts are fixed in it; no screen inflates it (the portal
        // having nothing for a patient is told by a dialog of MynaportalPatientSelectActivity), so there is
        // nothing to bind.
        // With nothing to bind, clearing the flags is all that marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
