/*
 * Binds a questionnaire confirmation screen to its view model. A single submit button calls
 * submitAnswers, and its enabled state combines the view model's getEnabled() result with an
 * observed loading LiveData. Bits are 0x1 for the loading slot, 0x2 for a new view model and 0x4
 * for a full rebind; 0x8 and 0x10 are added during executeBindings to record which branch of the
 * getEnabled() test was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.R;
import callback.ClickListener;

import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PrequestionnaireConfirmBinding2 extends PrequestionnaireConfirmBinding implements ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; the app bar, toolbar and content layout are id-only views at slots 2 to 4
        // of five.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }




    // views
    private final CoordinatorLayout coordinatorLayout;
    private final AppCompatButton submitButton;
    // listeners
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public PrequestionnaireConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrequestionnaireConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which executeBindings fills with the loading LiveData.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.submitButton = (AppCompatButton) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside 0x7, so the full rebind recomputes the enabled state and attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((PrequestionnaireConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PrequestionnaireConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the loading LiveData registered in executeBindings; a change there
                // sets 0x1, which falls in 0x7 and recomputes the whole enabled state.
                return onChangeModelEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnabled(androidx.lifecycle.MutableLiveData ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With a single listener the source id is not checked; when no view model is set the click
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PrequestionnaireConfirmViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitAnswers();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrequestionnaireConfirmViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x7L;
        boolean submitEnabled = false;
        boolean viewModelEnabledGet1_;
        if (viewModelFlags != 0) {
            // Holds the negation of getEnabled() and is true when there is no view model;
            // getEnabled() is not observed, so it is re-read only when some bit in 0x7 is set.
            viewModelEnabledGet1_ = !(viewModel != null ? viewModel.getEnabled() : false);
            if (viewModelFlags != 0) {
                if (viewModelEnabledGet1_) {
                        // 0x10 marks the true branch and gates the loading read below; 0x8 marks
                        // the false branch.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            viewModelEnabledGet1_ = false;
        }
        // the loading state is only observed while the first condition allows submitting
        boolean viewModelLoadingValue_;
        if ((dirtyFlags & 0x10L) != 0) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            updateLiveDataRegistration(0, viewModelLoading);
            // Negated so that true means not loading; a null value unboxes to false and so counts
            // as not loading.
            viewModelLoadingValue_ = !safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        } else {
            viewModelLoadingValue_ = false;
        }
        long enabledFlags = dirtyFlags & 0x7L;
        // Example: getEnabled() returns false and loading is false, so viewModelEnabledGet1_ is
        // true, 0x10 is set, viewModelLoadingValue_ is true and submitEnabled is true. If
        // getEnabled() returns true, submitEnabled stays false.
        if (enabledFlags != 0 && viewModelEnabledGet1_) {
            submitEnabled = viewModelLoadingValue_;
        }
        if (enabledFlags != 0) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

}
