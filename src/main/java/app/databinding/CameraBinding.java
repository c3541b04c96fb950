/*
 * Connects a camera screen layout to a CameraViewModel. Two clicks go to the view model's capture
 * and toggleTorch, three Boolean LiveData values (torch enabled, last result, can capture) are
 * observed, and the camera type and sample-view flag are read directly. Any change sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits under
 * the lock and touches only the views whose inputs are dirty. Bits 0x1, 0x2 and 0x4 are the three
 * LiveData slots, 0x8 a new view model and 0x10 a full rebind. The included frame layout has its
 * own binding, which is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import callback.ClickListener;

import com.oblevel.okusuri.enums.CameraTypeEnum;
import com.oblevel.okusuri.ui.camera.CameraViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class CameraBinding extends CameraFragmentBinding implements ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots in total; the view at slot 1 holds the include_camera_frame
        // layout, whose binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"include_camera_frame"},
                new int[]{6},
                new int[]{R.layout.include_camera_frame});
        // Views that have ids but no binding expressions still get slots, 7 to 9, so mapBindings
        // can hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.previewView, 9);
    }




    // views
    private final CoordinatorLayout coordinatorLayout;
    private final FrameLayout frameLayout;
    /**
     * Binding of the included frame layout; ViewUtils.setGone receives its root according to
     * camera type, and its pending work is run at the end of executeBindings.
     */
    private final BaseLayoutBinding baseLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[7]
                , (PreviewView) bindings[9]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (Toolbar) bindings[8]
        );
        // Clears the tags that mapBindings used to find these views now that they are held in
        // fields.
        backButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.baseLayout = (BaseLayoutBinding) bindings[6];
        setContainedBinding(this.baseLayout);
        statusText.setTag(null);
        flashButton.setTag(null);
        captureButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // These source ids are what onClick switches on: 2 goes to toggleTorch and 1 to capture.
        mCallback1 = new ClickListener(this, 1);
        // Forces the first full bind; listeners are attached only when bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 alone already matches every mask in
                // executeBindings; the included binding is invalidated too so both rebind
                // together.
                mDirtyFlags = 0x10L;
        }
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included binding also counts, because executeBindings runs it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (21 == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CameraViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in every mask of executeBindings (0x19, 0x1a, 0x1c, 0x18), so a new
            // view model re-reads all values and moves all three LiveData registrations to its
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 torch enabled, 1 last
        // result, 2 can capture. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelThirdState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelSecondaryState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstState(androidx.lifecycle.MutableLiveData ModelFirstState, int fieldId) {
        // Only field id 0 marks the slot dirty and returns true to ask for a rebind; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThirdState(androidx.lifecycle.MutableLiveData ModelThirdState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryState(androidx.lifecycle.MutableLiveData ModelSecondaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the listener on captureButton and 2 the one on backButton; with no view
        // model set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CameraViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.capture();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CameraViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleTorch();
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
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel viewModel = mViewModel;
        boolean statusViewsGone = true;
        CameraTypeEnum noCameraType = null;
        Drawable torchDrawable;
        boolean viewModelLastResultValue_;
        Drawable captureDrawable;
        boolean viewModelCameraTypeNotPrescriptionSend;
        // 0x1f covers every input bit; when none is set all computed values stay at their empty
        // defaults.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only the torch LiveData changes, so dirtyFlags is 0x1; 0x1 & 0x19 is
            // non-zero but 0x1 & 0x1a, 0x1c and 0x18 are zero, so only the torch drawable is read
            // and only backButton's image is set.
            long torchFlags = dirtyFlags & 0x19L;
            if (torchFlags != 0) {
                LiveData<Boolean> viewModelTorchEnabled;
                if (viewModel != null) {
                    viewModelTorchEnabled = viewModel.getTorchEnabled();
                } else {
                    viewModelTorchEnabled = null;
                }
                // Re-registers slot 0 on the current view model's LiveData so later torch changes
                // reach onFieldChange.
                updateLiveDataRegistration(0, viewModelTorchEnabled);
                // safeUnbox turns a null LiveData or null value into false, which selects the
                // flash-off icon.
                boolean viewModelTorchEnabledValue = safeUnbox(viewModelTorchEnabled != null ? viewModelTorchEnabled.getValue() : null);
                if (torchFlags != 0) {
                    // Records the chosen branch in the local dirtyFlags: 0x100 for torch on, 0x80
                    // for off.
                    dirtyFlags |= viewModelTorchEnabledValue ? 0x100L : 0x80L;
                }
                torchDrawable = AppCompatResources.getDrawable(backButton.getContext(), viewModelTorchEnabledValue ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
            } else {
                torchDrawable = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelLastResult;
                if (viewModel != null) {
                    viewModelLastResult = viewModel.getLastResult();
                } else {
                    viewModelLastResult = null;
                }
                updateLiveDataRegistration(1, viewModelLastResult);
                // Holds the negation of the last result, so a false or null result gives true, the
                // value later passed to ViewUtils.setGone for backButton's parent.
                viewModelLastResultValue_ = safeUnbox(!safeUnbox(viewModelLastResult != null ? viewModelLastResult.getValue() : null));
            } else {
                viewModelLastResultValue_ = false;
            }

            long canCaptureFlags = dirtyFlags & 0x1cL;
            if (canCaptureFlags != 0) {
                LiveData<Boolean> viewModelCanCapture;
                if (viewModel != null) {
                    viewModelCanCapture = viewModel.getCanCapture();
                } else {
                    viewModelCanCapture = null;
                }
                updateLiveDataRegistration(2, viewModelCanCapture);
                boolean viewModelCanCaptureValue = safeUnbox(viewModelCanCapture != null ? viewModelCanCapture.getValue() : null);
                if (canCaptureFlags != 0) {
                    // 0x40 when capture is possible, 0x20 when not.
                    dirtyFlags |= viewModelCanCaptureValue ? 0x40L : 0x20L;
                }
                captureDrawable = AppCompatResources.getDrawable(captureButton.getContext(), viewModelCanCaptureValue ? R.drawable.ic_camera_shutter_available : R.drawable.ic_camera_shutter_disabled);
            } else {
                captureDrawable = null;
            }

            long cameraTypeFlags = dirtyFlags & 0x18L;
            if (cameraTypeFlags != 0) {
                // With no view model the type compares as null, which is not PrescriptionSend, so
                // the result is true.
                viewModelCameraTypeNotPrescriptionSend = (viewModel != null ? viewModel.getCameraType() : noCameraType) != CameraTypeEnum.PrescriptionSend;
                if (cameraTypeFlags != 0) {
                    if (viewModelCameraTypeNotPrescriptionSend) {
                            // 0x400 means the type is not PrescriptionSend and 0x200 that it is;
                            // 0x200 decides below whether the sample-view flag is read.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelCameraTypeNotPrescriptionSend = false;
            }
        } else {
            torchDrawable = null;
            captureDrawable = null;
            viewModelCameraTypeNotPrescriptionSend = false;
            viewModelLastResultValue_ = false;
        }
        // 0x200: camera type is PrescriptionSend, so the sample view flag decides
        boolean viewModelIsSampleView_ = (dirtyFlags & 0x200L) != 0 ? !(viewModel != null ? viewModel.isSampleView() : false) : false;
        // statusViewsGone starts true, so any type other than PrescriptionSend leaves it true; for
        // PrescriptionSend it becomes the negated sample-view flag, so isSampleView() true gives
        // false. When the type bits are clean it is set false, but the setGone calls below need
        // those same bits.
        long cameraTypeDirty = dirtyFlags & 0x18L;
        if (cameraTypeDirty != 0) {
            if (!viewModelCameraTypeNotPrescriptionSend) {
                statusViewsGone = viewModelIsSampleView_;
            }
        } else {
            statusViewsGone = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind, since they never change.
            backButton.setOnClickListener(mCallback2);
            captureButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backButton, torchDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The torch goes with its word, the row around it.
            ViewUtils.setGone((View) this.backButton.getParent(), viewModelLastResultValue_);
        }
        if (cameraTypeDirty != 0) {
            // Camera type and sample view are plain getters with no observation, so these three
            // views are updated only on a new view model or a full rebind.
            ViewUtils.setGone(this.baseLayout.getRoot(), viewModelCameraTypeNotPrescriptionSend);
            ViewUtils.setGone(this.statusText, statusViewsGone);
            ViewUtils.setGone(this.flashButton, statusViewsGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.captureButton, captureDrawable);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(baseLayout);
    }

}
