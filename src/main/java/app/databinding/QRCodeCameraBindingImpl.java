/*
 * Binds the QR-code camera screen to a QRCodeCameraViewModel. scannedCount and currentCode are
 * formatted into thirdText, displayType decides firstText's gone flag, and thirdText's gone flag
 * is true when currentCode is zero or displayType is NEXT_GROUP. LiveData changes come in through
 * onFieldChange as bits in mDirtyFlags. executeBindings recomputes only the values whose inputs
 * are flagged, then runs the included alert-button binding. The alert button's text and listener
 * are set on a full refresh, and a click calls requestCameraReset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.ui.medicineNotebook.register.qrCode.QRCodeCameraViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

public class QRCodeCameraBindingImpl extends QRCodeCameraBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentLayout) includes the alert-button layout at index 4, and ids map to
        // indices 5 to 9. firstText (3) and thirdText (2) are located without ids, which is why
        // the constructor clears their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"include_alert_button"}, new int[]{4}, new int[]{R.layout.include_alert_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6); 
        sViewsWithIds.put(R.id.previewView, 7); 
        sViewsWithIds.put(R.id.fourthText, 8); 
        sViewsWithIds.put(R.id.secondText, 9); 
    }
        
    // views
    private final CoordinatorLayout root;
    private final ConstraintLayout contentLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public QRCodeCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeAlertButton(AlertButtonBinding AlertButtonBinding, int index) {
        if (index == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    
    /**
     * Handles local field 0, the scannedCount LiveData, by marking 0x1, which refreshes the count
     * text.
     */
    private boolean onChangeFirstText(androidx.lifecycle.MutableLiveData viewModelScannedCount, int index) {
        if (index == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    
    /**
     * Handles local field 3, the displayType LiveData, by marking 0x8, which refreshes both gone
     * flags.
     */
    private boolean onChangeFourthText(androidx.lifecycle.MutableLiveData viewModelDisplayType, int index) {
        if (index == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    
    /**
     * Handles local field 1, the currentCode LiveData, by marking 0x2, which refreshes the count
     * text and thirdText's gone flag.
     */
    private boolean onChangeSecondText(androidx.lifecycle.MutableLiveData viewModelCurrentCode, int index) {
        if (index == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertButton.hasPendingBindings()) {
            return true;
        }
            return false;
        
    }
    /**
     * 0x20 is part of every mask tested in executeBindings, so this forces every read and every
     * view update. The alert-button binding is invalidated too.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        alertButton.invalidateAll();
        requestRebind();
    }
    
    /**
     * Slots follow the registration indices: 0 scannedCount, 1 currentCode, 2 alertButton, 3
     * displayType.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 1 :
                return onChangeSecondText(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 2 :
                return onChangeAlertButton(((AlertButtonBinding) object), fieldId);
            case 3 :
                return onChangeFourthText(((androidx.lifecycle.MutableLiveData) object), fieldId);
        }
        return false;
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 scannedCount, 0x2 currentCode, 0x4 alertButton, 0x8 displayType, 0x10
        // viewModel, 0x20 all. 0x40 and 0x80 are set only on the local copy, to record the result
        // of the zero test.
        QRCodeCameraViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData viewModelDisplayType = null;
        QRCodeCameraViewModel.CodeGroupType viewModelDisplayTypeGetValue = null;
        boolean viewModelCurrentCodeIsZero = false;
        String countText = null;
        boolean viewModelDisplayTypeNotNextGroup = false;
        boolean viewModelDisplayTypeIsNextGroup = false;
        boolean thirdTextGone = false;

        if ((dirtyFlags & 0x3bL) != 0) {
            Integer viewModelScannedCountGetValue = null;

            // scannedCount is only needed for the count text, so it is read under the same 0x33
            // mask that guards that text.
            if ((dirtyFlags & 0x33L) != 0) {
                    // read viewModel.scannedCount
                    LiveData viewModelScannedCount = null;
                    if (viewModel != null) {
                        viewModelScannedCount = viewModel.getScannedCount();
                    }
                    updateLiveDataRegistration(0, viewModelScannedCount);

                    if (viewModelScannedCount != null) {
                        // read viewModel.scannedCount.getValue()
                        viewModelScannedCountGetValue = (Integer) viewModelScannedCount.getValue();
                    }
            }
                    // read viewModel.currentCode
                    LiveData viewModelCurrentCode = null;
                    // currentCode is read whenever the outer block runs, since 0x3b is exactly
                    // 0x33 (count text) combined with 0x3a (zero test).
                    if (viewModel != null) {
                        viewModelCurrentCode = viewModel.getCurrentCode();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentCode);

                    Integer viewModelCurrentCodeGetValue = null;
                    if (viewModelCurrentCode != null) {
                        // read viewModel.currentCode.getValue()
                        viewModelCurrentCodeGetValue = (Integer) viewModelCurrentCode.getValue();
                    }
            // Example: currentCode changes to 0 with only 0x2 set. The zero test passes, 0x40
            // stays clear, displayType is not read, and thirdTextGone becomes true.
            if ((dirtyFlags & 0x3aL) != 0) {
                // read viewModel.currentCode.getValue() == 0
                viewModelCurrentCodeIsZero = ViewDataBinding.safeUnbox(viewModelCurrentCodeGetValue) == 0;
                // 0x40: the display type still has to be read below
                if (viewModelCurrentCodeIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                        // The count text is built from the countFormat string resource with
                        // scannedCount first and currentCode second.
                        countText = thirdText.getResources().getString(R.string.countFormat, viewModelScannedCountGetValue, viewModelCurrentCodeGetValue);
            }
            // Under 0x38, displayType is read for firstText. Any value other than NEXT_GROUP, null
            // included, gives a true gone flag.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.displayType
                    if (viewModel != null) {
                        viewModelDisplayType = viewModel.getDisplayType();
                    }
                    updateLiveDataRegistration(3, viewModelDisplayType);

                    if (viewModelDisplayType != null) {
                        // read viewModel.displayType.getValue()
                        viewModelDisplayTypeGetValue = (QRCodeCameraViewModel.CodeGroupType) viewModelDisplayType.getValue();
                    }

                    viewModelDisplayTypeNotNextGroup = viewModelDisplayTypeGetValue != QRCodeCameraViewModel.CodeGroupType.NEXT_GROUP;
            }
        }
        // This second read covers a nonzero currentCode when the 0x38 block may not have run.
        // Example: currentCode goes from 0 to 3 with only 0x2 set, so displayType is read here,
        // and NEXT_GROUP makes thirdTextGone true.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.displayType
                if (viewModel != null) {
                    viewModelDisplayType = viewModel.getDisplayType();
                }
                updateLiveDataRegistration(3, viewModelDisplayType);

                if (viewModelDisplayType != null) {
                    // read viewModel.displayType.getValue()
                    viewModelDisplayTypeGetValue = (QRCodeCameraViewModel.CodeGroupType) viewModelDisplayType.getValue();
                }

                viewModelDisplayTypeIsNextGroup = viewModelDisplayTypeGetValue == QRCodeCameraViewModel.CodeGroupType.NEXT_GROUP;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // A zero currentCode decides the result alone; otherwise the NEXT_GROUP test does, and
            // it stays false if 0x40 was never set.
            thirdTextGone = viewModelCurrentCodeIsZero ? true : viewModelDisplayTypeIsNextGroup;
        }
        // On a full refresh only, the alert button gets its text from the positiveText resource
        // and the shared click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.alertButton.setText(getRoot().getResources().getString(R.string.positiveText));
            this.alertButton.setClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewUtils.setGone(this.firstText, viewModelDisplayTypeNotNextGroup);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, countText);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ViewUtils.setGone(this.thirdText, thirdTextGone);
        }
        // The included alert-button binding runs after this binding's own views.
        executeBindingsOn(alertButton);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included alert button observes LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.alertButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((QRCodeCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
        
    /**
     * Marks 0x10, which lies in every read mask, so the next pass moves all LiveData registrations
     * to the new model, or clears them when it is null.
     */
    @Override
    public void setViewModel(@Nullable QRCodeCameraViewModel ViewModel) {
        
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * sourceId is ignored, so every routed click resets the camera. The view model is read once so
     * the null check and the call use one reference.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QRCodeCameraViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestCameraReset();
        }
    }
    /**
     * Four observation slots are reserved. firstText is index 3, secondText 9, thirdText 2 and
     * fourthText 8. alertButton is assigned by the superclass before setContainedBinding, so the
     * child is registered after it exists.
     */
    private QRCodeCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 4
            , (AppBarLayout) bindings[5]
            , (PreviewView) bindings[7]
            , (AlertButtonBinding) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (Toolbar) bindings[6]
            );
        setContainedBinding(this.alertButton);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
