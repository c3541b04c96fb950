/*
 * Concrete binding for the medical chart layout. It maps seven views, observes the model's item
 * list in slot 0 to show or hide the items layout, and wires two buttons to the model.
 * executeBindings snapshots and clears the dirty bits set by setViewModel and by list changes,
 * then updates only the matching views. Button taps go through ClickListener objects, which call
 * onClick with their source id, and onClick forwards the tap to the current model.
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

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.livedata.ObservableList;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class MedicalChartContentBinding extends MedicalChartBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        // Slots 4 to 6 are found by id. Slots 0 to 3 hold the root, the items layout and the two
        // buttons.
        sViewsWithIds.put(R.id.contentLayout, 6);
    }

    // 0x1 list live data, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout itemsLayout;
    private final AppCompatButton approveButton;
    private final AppCompatButton rejectButton;
    // listeners
    private final View.OnClickListener approveClickListener;
    private final View.OnClickListener rejectClickListener;

    public MedicalChartContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MedicalChartContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (Toolbar) bindings[5]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        this.approveButton = (AppCompatButton) bindings[2];
        this.approveButton.setTag(null);
        this.rejectButton = (AppCompatButton) bindings[3];
        this.rejectButton.setTag(null);
        setRootTag(root);
        // listeners
        approveClickListener = new ClickListener(this, 2);
        // Each ClickListener carries a source id that onClick switches on: id 1 calls
        // onApproveClick and id 2 calls onRejectClick.
        rejectClickListener = new ClickListener(this, 1);
        // Starts with only the full-rebind bit set, and that bit is also what installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted. Other ids return false and set nothing.
        if (21 == variableId) {
            setViewModel((MedicalChartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MedicalChartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the model bit, so the next pass re-reads the item list and re-registers slot
            // 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListLiveData((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListLiveData(ObservableList ObservableList, int fieldId) {
        // Only fieldId 0 counts as a list change. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalChartViewModel viewModel = this.viewModel;
        long listDirtyFlags = dirtyFlags & 0x7L;
        boolean listLiveDataValueIsEmptyBoolean02 = false;

        if (listDirtyFlags != 0) {
            List listLiveDataValueIsEmpty = null;
            ObservableList viewModelListLiveData = null;

            if (viewModel != null) {
                // read viewModel.getItems()
                viewModelListLiveData = viewModel.getItems();
            }
            // Keeps slot 0 pointed at the current model's list. With no model, the slot receives
            // null.
            updateLiveDataRegistration(0, viewModelListLiveData);


            if (viewModelListLiveData != null) {
                // read viewModel.getItems().getValue()
                listLiveDataValueIsEmpty = viewModelListLiveData.getValue();
            }


            // listLiveDataValueIsEmpty holds the list itself. A null model, list or value leaves
            // the flag false, and an empty list makes it true.
            if (listLiveDataValueIsEmpty != null) {
                // read viewModel.getItems().getValue().isEmpty()
                listLiveDataValueIsEmptyBoolean02 = listLiveDataValueIsEmpty.isEmpty();
            }
        }
        if (listDirtyFlags != 0) {

            // Example: a model whose list is empty passes true here. Adding an item fires slot 0
            // and sets 0x1, and the next pass passes false.
            ViewUtils.setGone(this.itemsLayout, listLiveDataValueIsEmptyBoolean02);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind. The approve button gets the listener with id 1, so a tap
            // ends in onApproveClick. The reject button gets id 2, so a tap ends in onRejectClick.
            this.approveButton.setOnClickListener(this.rejectClickListener);
            this.rejectButton.setOnClickListener(this.approveClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source id 2 is the listener installed on the reject button.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MedicalChartViewModel viewModel = this.viewModel;


                // With no model set, the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRejectClick();
                }
                break;
            }
            // Source id 1 is the listener installed on the approve button.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MedicalChartViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApproveClick();
                }
                break;
            }
        }
    }

}
