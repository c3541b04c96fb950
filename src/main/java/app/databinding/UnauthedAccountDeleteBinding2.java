/*
 * Binds an account deletion screen to its view model. An agreed LiveData drives both the checkbox
 * and whether the delete button is enabled, while the row, delete and cancel clicks call
 * toggleAgreed, onDeleteClick and postBack. A row click changes agreed inside the view model, the
 * LiveData change sets bit 0x1, and the next executeBindings pass updates the checkbox and button.
 * Bit 0x2 marks a new view model and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.R;
import callback.ClickListener;

import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class UnauthedAccountDeleteBinding2 extends UnauthedAccountDeleteBinding implements ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; the app bar, toolbar and scroll view are id-only views at slots 5 to 7 of
        // eight.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
    }




    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout agreeRow;
    private final CheckBox agreeCheckBox;
    private final AppCompatButton deleteButton;
    private final AppCompatButton cancelButton;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public UnauthedAccountDeleteBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnauthedAccountDeleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, used for the agreed LiveData.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[5]
                , (NestedScrollView) bindings[7]
                , (Toolbar) bindings[6]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.agreeRow = (LinearLayout) bindings[1];
        this.agreeRow.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[2];
        this.agreeCheckBox.setTag(null);
        this.deleteButton = (AppCompatButton) bindings[3];
        this.deleteButton.setTag(null);
        this.cancelButton = (AppCompatButton) bindings[4];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Ids 1, 2 and 3 are attached to agreeRow, deleteButton and cancelButton in
        // executeBindings and match the cases in onClick.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, so the full rebind reads agreed and attaches all three
                // listeners.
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
            setViewModel((UnauthedAccountDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UnauthedAccountDeleteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new view model moves the slot 0 registration to its agreed
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the agreed LiveData; other slots return false.
                return onChangeModelAgreed((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAgreed(androidx.lifecycle.MutableLiveData ModelAgreed, int fieldId) {
        // Only field id 0 dirties the slot and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any of the three clicks is dropped while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UnauthedAccountDeleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleAgreed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UnauthedAccountDeleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeleteClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UnauthedAccountDeleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.postBack();
                }
                break;
            }
            default: {
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a change during binding starts another pass.
            mDirtyFlags = 0;
        }
        UnauthedAccountDeleteViewModel viewModel = mViewModel;
        long agreedFlags = dirtyFlags & 0x7L;
        boolean viewModelAgreedGet1 = false;

        if (agreedFlags != 0) {
            LiveData<Boolean> viewModelAgreed;
            if (viewModel != null) {
                viewModelAgreed = viewModel.getAgreed();
            } else {
                viewModelAgreed = null;
            }
            updateLiveDataRegistration(0, viewModelAgreed);
            // A null view model, LiveData or value unboxes to false, leaving the box unchecked and
            // delete disabled.
            viewModelAgreedGet1 = safeUnbox(viewModelAgreed != null ? viewModelAgreed.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The checkbox itself gets no listener; the row click goes to toggleAgreed and the
            // checkbox follows the LiveData.
            this.agreeRow.setOnClickListener(mCallback1);
            this.deleteButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
        }
        if (agreedFlags != 0) {
            // Checkbox and delete button take the same value, so delete is enabled exactly when
            // agreed is true.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreedGet1);
            deleteButton.setEnabled(viewModelAgreedGet1);
        }
    }

}
