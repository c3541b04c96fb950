/*
 * Binds the medicine history screen to a MedicineHistoryListViewModel. executeBindings reads the
 * view model's selected-period LiveData and shows that period's label in a text view. It also
 * keeps the LiveData observed in slot 0. A change in the LiveData reaches onFieldChange, sets
 * dirty bit 0x1 and leads to another pass; setViewModel sets bit 0x2. Construction sets the
 * full-rebind bit 0x4, which also attaches the click callback. A tap on the label calls onClick
 * with id 1, which asks the current view model to show the period dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.enums.MedicinePeriodSelectTypeEnum;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel;

/**
 * Binds the medicine history list: the selected period label from LiveData, which opens the period
 * dialog when clicked. The empty and list containers are filled by the activity.
 */
public class MedicineHistoryBinding extends MedicineHistoryListBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 (root) and 1 (period label) are
     * found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.listLayout, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MedicineHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root, the label, then the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MedicineHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the selected-period LiveData. The views in slots 2 to 5 are
        // passed in the parent constructor's order: app bar, empty layout, list layout, toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 here is the id that onClick switches on.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so a full rebind also rereads the label.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has a single variable, so any value of the view model type is taken as it.
        if (variable == null || variable instanceof MedicineHistoryListViewModel) {
            // A null variable is accepted too and clears the view model.
            setViewModel((MedicineHistoryListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MedicineHistoryListViewModel ViewModel) {
        // mViewModel is held by the parent; the change takes effect on the next pass, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPeriod((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelSelectedPeriod(androidx.lifecycle.MutableLiveData ViewModelSelectedPeriod, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPeriodLabel = null;
        MedicineHistoryListViewModel viewModel = mViewModel;
        LiveData viewModelSelectedPeriod = null;
        MedicinePeriodSelectTypeEnum viewModelSelectedPeriodGetValue = null;

        // The mask 0x7 covers the selected period, viewModel and full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedPeriod
                        viewModelSelectedPeriod = viewModel.getSelectedPeriod();
                    }
                    // The registration is refreshed on every pass, so a new view model's LiveData
                    // replaces the old one in slot 0; with no view model, null is passed and the
                    // old one is released.
                    updateLiveDataRegistration(0, viewModelSelectedPeriod);

                    if (viewModelSelectedPeriod != null) {
                        // read viewModel.selectedPeriod.getValue()
                        viewModelSelectedPeriodGetValue = (MedicinePeriodSelectTypeEnum) viewModelSelectedPeriod.getValue();
                    }
                    if (viewModelSelectedPeriodGetValue != null) {
                        // read viewModel.selectedPeriod.getValue().label
                        viewModelSelectedPeriodLabel = viewModelSelectedPeriodGetValue.getLabel();
                    }
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Written after the listener block; with a null view model the label is null and the text
        // is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedPeriodLabel);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a click before setViewModel does nothing.
        MedicineHistoryListViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1:
            {
                if (viewModel != null) {
                    viewModel.showPeriodSelectDialog();
                }
                break;
            }
        }
    }

    // dirty flag (0x1L: selected period, 0x2L: viewModel, 0x4L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
