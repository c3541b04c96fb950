/*
 * Binds an auto-registration request screen to its view model. The title is read once per view
 * model, an items list and a hasSelection flag are observed as LiveData, and two buttons call
 * submitRegistration and finish. Observed changes and setViewModel set dirty bits and request a
 * rebind; executeBindings takes the bits under the lock and updates only the views whose masks
 * match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.livedata.ObservableList;
import callback.ClickListener;

import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Binds the auto-registration request screen. Dirty bits: 0x1 is the items LiveData, 0x2 the
 * hasSelection LiveData, 0x4 a replaced view model and 0x8 a full rebind. Masks 0xd and 0xe each add
 * one LiveData bit to 0xc, which is view model plus full rebind.
 */
public class MedicineNotebookAutoRegistrationBinding2 extends MedicineNotebookAutoRegistrationBinding implements ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only the app bar and toolbar are id-only views, at slots 5 and 6 of
        // seven.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }




    // views
    private final CoordinatorLayout coordinatorLayout;
    private final TextView titleText;
    private final AppCompatButton registerButton;
    private final TextView cancelButton;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MedicineNotebookAutoRegistrationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MedicineNotebookAutoRegistrationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed LiveData slots: 0 for items and 1 for hasSelection.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (Toolbar) bindings[6]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.registerButton = (AppCompatButton) bindings[3];
        this.registerButton.setTag(null);
        this.cancelButton = (TextView) bindings[4];
        this.cancelButton.setTag(null);
        // contentLayout is the superclass's field from bindings[2]; its mapping tag is cleared
        // like the others.
        contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Id 1 goes on registerButton and id 2 on cancelButton, matching the cases in onClick.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used in executeBindings (0xf, 0xc, 0xd, 0xe), so one full
                // rebind refreshes every view and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Only variable id 21 is handled; other ids report false.
        if (21 == variableId) {
            setViewModel((MedicineNotebookAutoRegistrationRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MedicineNotebookAutoRegistrationRequestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 sits in 0xc, 0xd and 0xe, so a new view model reloads the title and re-registers
            // both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list and slot 1 hasSelection, the same slots passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeModelHasSelection((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList ModelItems, int fieldId) {
        // Only field id 0 dirties the slot and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasSelection(androidx.lifecycle.MutableLiveData ModelHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Without a view model either click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MedicineNotebookAutoRegistrationRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitRegistration();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MedicineNotebookAutoRegistrationRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finish();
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
            // Snapshot and clear under the lock so changes made while binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineNotebookAutoRegistrationRequestViewModel viewModel = mViewModel;
        boolean viewModelHasSelectionValue = false;
        String viewModelTitle = null;
        boolean viewModelItemsEmpty;

        if ((dirtyFlags & 0xfL) != 0) {
            // The title is a plain getter and is not observed, so it refreshes only on a new view
            // model or a full rebind.
            viewModelTitle = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getTitle() : null;
            // Example: only hasSelection changes, so dirty is 0x2. 0x2 & 0xf passes, 0xc and 0xd
            // fail so the title and items are skipped, and 0xe passes so only registerButton's
            // enabled state is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableList viewModelItems;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(0, viewModelItems);
                List<?> viewModelItemsValue;
                if (viewModelItems != null) {
                    viewModelItemsValue = viewModelItems.getValue();
                } else {
                    viewModelItemsValue = null;
                }
                // A null list gives false, the same as a list with items, so only a non-null empty
                // list passes true to ViewUtils.setGone for contentLayout.
                if (viewModelItemsValue != null) {
                    viewModelItemsEmpty = viewModelItemsValue.isEmpty();
                } else {
                    viewModelItemsEmpty = false;
                }
            } else {
                viewModelItemsEmpty = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelHasSelection;
                if (viewModel != null) {
                    viewModelHasSelection = viewModel.getHasSelection();
                } else {
                    viewModelHasSelection = null;
                }
                updateLiveDataRegistration(1, viewModelHasSelection);
                // A null LiveData or null value unboxes to false, which disables registerButton.
                viewModelHasSelectionValue = safeUnbox(viewModelHasSelection != null ? viewModelHasSelection.getValue() : null);
            }
        } else {
            viewModelItemsEmpty = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            registerButton.setEnabled(viewModelHasSelectionValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners need attaching only once, on the full rebind.
            this.registerButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setGone(this.contentLayout, viewModelItemsEmpty);
        }
    }

}
