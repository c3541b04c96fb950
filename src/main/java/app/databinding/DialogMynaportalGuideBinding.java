/*
 * Connects the dialog_mynaportal_guide views to a MynaportalGuideViewModel. The constructor maps
 * 13 views, hands twelve of them to the base class and keeps the root ScrollView itself. Setting
 * the view model marks dirty bit 0x1 and requests a rebind. executeBindings then clears the flags
 * under the lock and reattaches the click listeners of the footer text and the two buttons. Only
 * those three listeners read the view model; the other views get no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds dialog_mynaportal_guide: every view with an id; the dialog view model is kept for the
 * dialog.
 */
public class DialogMynaportalGuideBinding extends MynaportalGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no id entry,
     * so the 13 passed to mapBindings covers slots 0 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.titleText, 1);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentLayout, 2);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.guideImage, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.step1Text, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.step2Text, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.step3Text, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.step4Text, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.noteText, 8);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.confirmCheckBox, 9);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.footerText, 10);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.nextButton, 11);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.closeButton, 12);
    }

    /** Bits: 0x1 mViewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogMynaportalGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogMynaportalGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has work. The casts
        // follow the base constructor's parameter order, not the slot numbers: slot 9, the
        // checkbox, comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the listeners are set once even if no view model is ever
        // given; with none, each is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x2 alone already passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the all-ones value the field holds before
        // the constructor's invalidateAll.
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
        // Only variable id 21 is taken, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // set here.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.view.dialog.viewModel.MynaportalGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.view.dialog.viewModel.MynaportalGuideViewModel viewModelValue) {
        this.mViewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21. requestRebind then schedules executeBindings instead
        // of running it now.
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
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass marks a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so clicks keep going to this model until a later pass,
        // requested by setViewModel, replaces the listeners.
        com.oblevel.okusuri.view.dialog.viewModel.MynaportalGuideViewModel viewModel = mViewModel;
        // 0x3 joins the model bit and the full-rebind bit. After setViewModel alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so all three listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // The footer link opens the portal, next goes on (reading the checkbox), close leaves.
            this.footerText.setOnClickListener(viewModel == null ? null : v -> viewModel.onStartGuide());
            this.nextButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onLater());
            this.closeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onClose());
        }
    }
}
