/*
 * Connects a prescription-send patient selection screen to its view model. The constructor maps
 * nine view slots, keeps the three bound views and two click callbacks, then forces a full rebind.
 * Dirty bits record what changed: the observed image count, the view model, or everything.
 * executeBindings clears those bits under the lock and refreshes only the affected views,
 * re-registering the image count LiveData in slot 0 so its changes arrive through onFieldChange.
 * Clicks on the self row and the button come back through onClick with source ids 1 and 2, which
 * call the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel;

import databinding.FragmentPrescriptionSendPatientSelectBinding;

/**
 * Binds activity_prescription_send_patient_select: the text (binding_1) shows the image count, the
 * self row (binding_2) picks the main patient and the button (binding_3) opens the other-patient
 * choice with the new-patient label.
 */
public class ActivityPrescriptionSendPatientSelectBinding extends FragmentPrescriptionSendPatientSelectBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.imageView, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.progressBar, 8);
    }

    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPrescriptionSendPatientSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are the bound views, and 4 to 8 are the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPrescriptionSendPatientSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.imageCount.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values onClick switches on: 1 for the self row, 2 for the
        // button.
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit is set, and every block of
            // executeBindings runs on the next pass.
            mDirtyFlags = 0x4L;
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
        // 21 is the id setViewModel also passes to notifyPropertyChanged; any other id returns
        // false, meaning the variable was not taken here.
        if (21 == variableId) {
            setViewModel((PrescriptionSendPatientSelectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PrescriptionSendPatientSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the image count LiveData) is registered, so any other local id is refused.
        if (localFieldId == 0) {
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
            // Copying and zeroing under the lock means a change flagged while bindings run sets a
            // fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionSendPatientSelectViewModel model = viewModel;
        String imageCountText = null;
        // 0x7 covers the image count, the view model and a full rebind. For example, after
        // setViewModel only 0x2 is set: this block still re-registers the new model's LiveData,
        // but the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> imageCount = model != null ? model.getImageCount() : null;
            updateLiveDataRegistration(0, imageCount);
            Integer count = imageCount != null ? imageCount.getValue() : null;
            // A null model, LiveData or value leaves the text null instead of showing "null"; a
            // count of 3 shows "3".
            imageCountText = count != null ? String.valueOf(count) : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, imageCountText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        PrescriptionSendPatientSelectViewModel model = viewModel;
        // A click before a view model is set is dropped.
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                model.selectSelfPatient();
                break;
            case 2:
                // The label is read from the root view's context at click time.
                model.showSelectPatientDialog(getRoot().getContext().getString(com.oblevel.okusuri.R.string.NEW_PATIENT));
                break;
        }
    }

    // dirty flag (0x1L: viewModel.imageCount, 0x2L: viewModel, 0x4L: full rebind)
    private long mDirtyFlags = 0xffffffffffffffffL;
}
