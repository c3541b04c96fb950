/*
 * Binds a description screen to a PrequestionnaireDescriptionViewModel: a highlighted description
 * text and two buttons. The buttons' clicks go to onNextClicked and onCheckBeforehandClicked, and
 * their enabled state follows one observed Boolean LiveData. setViewModel and changes to that
 * LiveData set bits in dirtyFlags and schedule a rebind; executeBindings reads and clears those
 * bits under the lock and updates only what they cover. invalidateAll in the constructor sets the
 * static bit so that the first pass sets the text and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PrequestionnaireDescriptionBinding2 extends PrequestionnaireDescriptionBinding implements ClickListener.ClickHandler {
    /**
     * There are no included layouts, so mapBindings fills its 7 slots from SPARSE_IDS and the
     * layout's own tags alone.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_IDS;
    private final AppCompatButton firstButton;
    private final AppCompatButton secondButton;
    private final CoordinatorLayout rootLayout;
    private final View.OnClickListener secondButtonClickListener;
    private final View.OnClickListener firstButtonClickListener;
    // bit 0: enabled state, bit 1: view model, bit 2: static bindings
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.scrollView, 6);
    }

    public PrequestionnaireDescriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_IDS));
    }

    private PrequestionnaireDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the enabled LiveData at slot 0. bindings[1] becomes
        // descriptionText in the superclass, which is why its tag is cleared through the inherited
        // field.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (TextView) bindings[1], (NestedScrollView) bindings[6], (Toolbar) bindings[5]);
        this.dirtyFlags = -1;
        this.descriptionText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (AppCompatButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[3];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 must match the cases in onClick.
        this.secondButtonClickListener = new ClickListener(this, 2);
        this.firstButtonClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Only field id 0 counts. The bit it sets (value 1) is in mask 7 but not in mask 4, so
        // only the enabled state is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        PrequestionnaireDescriptionViewModel viewModel;
        // An unknown source id matches no case and does nothing, and a null view model also turns
        // the click into a no-op.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCheckBeforehandClicked();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 21 is accepted; any other returns false.
        if (21 != variableId) {
            return false;
        }
        setViewModel((PrequestionnaireDescriptionViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(PrequestionnaireDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isEnabled = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrequestionnaireDescriptionViewModel viewModel = this.viewModel;
        LiveData<Boolean> isEnabledData = null;
        Boolean bool = null;
        // Mask 7 covers all three bits, so a new view model, a changed LiveData or invalidateAll
        // each read the value again.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                isEnabledData = viewModel.getButtonsEnabled();
            }
            updateLiveDataRegistration(0, isEnabledData);
            if (isEnabledData != null) {
                bool = (Boolean) isEnabledData.getValue();
            }
            // safeUnbox turns a null Boolean into false, so with no view model or no value both
            // buttons end up disabled.
            isEnabled = ViewDataBinding.safeUnbox(bool);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only with the static bit, so the highlight and listeners are set once per
            // invalidateAll, not on every change to the enabled state.
            TextViewUtils.highlightText(this.descriptionText, this.descriptionText.getResources().getString(R.string.highlightText));
            this.firstButton.setOnClickListener(this.firstButtonClickListener);
            this.secondButton.setOnClickListener(this.secondButtonClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Both buttons always share the same enabled state.
            this.firstButton.setEnabled(isEnabled);
            this.secondButton.setEnabled(isEnabled);
        }
    }
}
