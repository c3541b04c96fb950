/*
 * Binds a MedicineAlarmViewModel to a list screen. It shows or hides the RecyclerView, action
 * button, empty layout and retry button, fills the title with the date label and the count text
 * with the selected patient's name, and sends taps on five views to view-model methods. Four
 * LiveData values are observed as local fields 0 to 3 (schedules, empty flag, date label and
 * selected patient), and each change ORs one bit into mDirtyFlags. Setting the view model adds
 * 0x10, and invalidateAll sets 0x20. executeBindings snapshots the bits, derives extra bits 0x40
 * to 0x200 from the loading state, and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.livedata.ObservableList;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel;

import java.util.List;

public class MedicineAlarmListBindingImpl extends MedicineAlarmListBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only R.id.CONTAINER is located by its id, into slot 9. Slots 0 to 8 come from binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.CONTAINER, 9);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRootLayout;
    @NonNull
    private final ImageView mIconLeft;
    @NonNull
    private final ImageView mIconRight;
    @NonNull
    private final AppCompatButton mActionButton;
    @NonNull
    private final LinearLayout mEmptyLayout;
    @NonNull
    private final AppCompatButton mRetryButton;
    // value
    private long mDirtyFlags = -1;
    // OnClickListeners
    @NonNull
    private final OnClickListener mClickRow;
    @NonNull
    private final OnClickListener mClickSave;
    @NonNull
    private final OnClickListener mClickDelete;
    @NonNull
    private final OnClickListener mClickEdit;
    @NonNull
    private final OnClickListener mClickIcon;

    public MedicineAlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }
    private MedicineAlarmListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Four local field slots match the four LiveData values registered in executeBindings.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[8]
                , (TextView) bindings[3]
                , (LinearLayoutCompat) bindings[9]
                , (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconLeft = (ImageView) bindings[2];
        this.mIconLeft.setTag(null);
        this.mIconRight = (ImageView) bindings[4];
        this.mIconRight.setTag(null);
        this.mActionButton = (AppCompatButton) bindings[5];
        this.mActionButton.setTag(null);
        this.mEmptyLayout = (LinearLayout) bindings[6];
        this.mEmptyLayout.setTag(null);
        this.mRetryButton = (AppCompatButton) bindings[7];
        this.mRetryButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mClickRow = new ClickListener(this, 3);
        mClickSave = new ClickListener(this, 1);
        mClickDelete = new ClickListener(this, 5);
        mClickEdit = new ClickListener(this, 4);
        mClickIcon = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone forces a complete pass because every setter guard includes it, either
            // directly or through the derived 0x140 and 0x280 bits.
            mDirtyFlags = 32L;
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
        boolean variableSet = true;
        // 21 is the BR id of the view model variable
        if (21 == variableId) {
            setViewModel((MedicineAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration, whatever the
        // handler names say: 0 is the schedules, 1 the empty flag, 2 the date label and 3 the
        // selected patient.
        switch (localFieldId) {
        case 0 :
            return onChangeItemList((ObservableList) object, fieldId);
        case 1 :
            return onChangeEmptyFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeItemCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(@Nullable ObservableList object, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 makes the next pass re-read isLoading2 and
        // the schedules list, since both sit behind the 0x31 test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(@Nullable androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x32 guards, which update the retry button's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(@Nullable androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is the date-label bit. It reaches only the 0x34 guards, so only
                    // titleText is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(@Nullable androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 guards, which refresh the selected patient's
                    // name in countText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * setter
     */
    @Override
    public void setViewModel(@Nullable MedicineAlarmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineAlarmViewModel viewModel = this.viewModel;
        boolean listGone = false;
        List viewModelSchedulesValue = null;
        boolean viewModelIsLoading2;
        boolean viewModelEmptyFlagValue;
        String viewModelDateLabelValue;
        String viewModelSelectedPatientName;

        // 0x3f covers every stored bit. When none is set, all reads are skipped, and the defaults
        // below leave every setter guard false.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isLoading2()
                    viewModelIsLoading2 = (viewModel != null) ? viewModel.isLoading2() : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoading2) {
                            // These branch bits record which visibility expressions need their
                            // second operand. Loading sets 0x280, so the schedules are not read.
                            // Not loading sets 0x140, which enables the schedules read and the
                            // not-empty computation below.
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
            }
            else {
                viewModelIsLoading2 = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.emptyFlag
                LiveData<Boolean> viewModelEmptyFlag = (viewModel != null) ? viewModel.getEmptyFlag() : null;
                updateLiveDataRegistration(1, viewModelEmptyFlag);
                // safeUnbox turns a missing view model, LiveData or value into false, so the retry
                // button stays visible in those cases.
                viewModelEmptyFlagValue = safeUnbox((viewModelEmptyFlag != null) ? viewModelEmptyFlag.getValue() : null);
            }
            else {
                viewModelEmptyFlagValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.dateLabel
                LiveData<String> viewModelDateLabel = (viewModel != null) ? viewModel.getDateLabel() : null;
                updateLiveDataRegistration(2, viewModelDateLabel);
                viewModelDateLabelValue = (viewModelDateLabel != null) ? viewModelDateLabel.getValue() : null;
            }
            else {
                viewModelDateLabelValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.selectedPatient
                LiveData<Patient> viewModelSelectedPatient = (viewModel != null) ? viewModel.getSelectedPatient() : null;
                updateLiveDataRegistration(3, viewModelSelectedPatient);
                Patient viewModelSelectedPatientValue = (viewModelSelectedPatient != null) ? viewModelSelectedPatient.getValue() : null;
                // A null view model, LiveData value or patient yields a null name, which clears
                // countText.
                viewModelSelectedPatientName = (viewModelSelectedPatientValue != null) ? viewModelSelectedPatientValue.getName() : null;
            }
            else {
                viewModelSelectedPatientName = null;
            }
        }
        else {
            viewModelEmptyFlagValue = false;
            viewModelIsLoading2 = false;
            viewModelDateLabelValue = null;
            viewModelSelectedPatientName = null;
        }
        boolean viewModelSchedulesEmpty;
        boolean viewModelSchedulesNotEmpty;
        // Reached only when not loading (0x140). While loading, the list is neither read nor
        // registered in this pass.
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.schedules
            ObservableList viewModelSchedules = (viewModel != null) ? viewModel.getSchedules() : null;
            updateLiveDataRegistration(0, viewModelSchedules);
            if (viewModelSchedules != null) {
                viewModelSchedulesValue = viewModelSchedules.getValue();
            }
            // A null list counts as not empty, so the RecyclerView stays visible and the empty
            // layout hidden.
            viewModelSchedulesEmpty = (viewModelSchedulesValue != null) ? viewModelSchedulesValue.isEmpty() : false;
            viewModelSchedulesNotEmpty = ((dirtyFlags & 0x40L) != 0) ? !viewModelSchedulesEmpty : false;
        }
        else {
            viewModelSchedulesEmpty = false;
            viewModelSchedulesNotEmpty = false;
        }
        boolean emptyLayoutGone;
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: when not loading with an empty list, listGone is true and emptyLayoutGone
            // false, so the list and action button hide and the empty layout shows. With two items
            // it is the reverse. While loading, both are true and all three views hide.
            listGone = viewModelIsLoading2 ? true : viewModelSchedulesEmpty;
            emptyLayoutGone = viewModelIsLoading2 ? true : viewModelSchedulesNotEmpty;
        }
        else {
            emptyLayoutGone = false;
        }
        // setters
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setGone(this.recyclerView,listGone);

            ViewUtils.setGone(this.mActionButton,listGone);

            ViewUtils.setGone(this.mEmptyLayout,emptyLayoutGone);

        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDateLabelValue);

        }
        // Listeners and the underlined ACTION label are set only on a full invalidation: the left
        // icon gets id 2, the right icon id 3, the action button id 4, the retry button id 5 and
        // countText id 1.
        if ((dirtyFlags & 0x20L) != 0) {
            mIconLeft.setOnClickListener(mClickIcon);
            mIconRight.setOnClickListener(mClickRow);
            mActionButton.setOnClickListener(mClickEdit);
            TextViewUtils.setUnderlinedText(mActionButton,mActionButton.getResources().getString(R.string.ACTION));
            mRetryButton.setOnClickListener(mClickDelete);
            countText.setOnClickListener(mClickSave);

        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The retry button is hidden when the empty flag is true.
            ViewUtils.setGone(this.mRetryButton,viewModelEmptyFlagValue);

        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelSelectedPatientName);

        }
    }

    @Override
    public final void onClick(int id, View callbackArg_0) {
        // Each case reads the current viewModel and does nothing when it is null. An id outside 1
        // to 5 is ignored.
        MedicineAlarmViewModel viewModel = this.viewModel;
        // trigger action
        switch (id) {
            case 1: {
                if (viewModel != null) {
                    // The NEW_PATIENT string is looked up through the resources of countText, the
                    // view that carries listener id 1.
                    viewModel.showNewPatientChoice(countText.getResources().getString(R.string.NEW_PATIENT));
            }
            break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.moveToPreviousDay();
            }
            break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.moveToNextDay();
            }
            break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.requestToast();
            }
            break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.setToday(false);
            }
            break;
            }
        }
    }

}
