/*
 * Binds a patient header layout to an EnqueteViewModel. It shows the patient name with an
 * honorific suffix, a list of items and a weight text, plus a content container that is hidden
 * unless the view model reports a minor and that calls submit when clicked. setViewModel and
 * changes to the observed weight field set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the views whose
 * inputs changed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ListBindings;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.viewmodel2.EnqueteViewModel;

import com.oblevel.okusuri.rest.dto.base.Patient;

import java.util.List;

public class PatientHeaderBindingImpl extends PatientDataBindingBase implements ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public PatientHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 tagged views of the root into an array indexed by tag; this
        // layout declares no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatientHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable local field, the weight field
        // registered in slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once each view is captured; the binding itself is attached to the root
        // by setRootTag below.
        this.rootLayout.setTag(null);
        this.itemsContainer = (LinearLayout) bindings[1];
        this.itemsContainer.setTag(null);
        this.patientNameText = (TextView) bindings[2];
        this.patientNameText.setTag(null);
        this.contentContainer = (FrameLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.weightText = (TextView) bindings[4];
        this.weightText.setTag(null);
        this.setRootTag(root);
        // One listener, with source id 1, forwards content container clicks to onClick.
        this.clickListener = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();

    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Only local field 0, the weight ObservableField, is observed; any other slot reports no
        // change.
        if (mLocalFieldId != 0) {
            return false;
        }
        return onChangeStatus((ObservableField) object, fieldId);
    }
    private boolean onChangeStatus(ObservableField object, int fieldId) {
        // fieldId 0 stands for a change of the whole value; setting 0x1 redoes only the weight
        // text, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only the all bit 0x4, which the 0x7 and 0x6
            // masks in executeBindings both include, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // flags: 0x1 weight text, 0x2 view model, 0x4 all; 0x8/0x10 record whether the weight text is empty
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnqueteViewModel viewModel = patientData;
        long allFlags = dirtyFlags & 0x7L;
        boolean statusIsEmpty = false;
        List viewModelItems;
        boolean hideContent;
        String patientLabel;
        String statusI;
        if (allFlags != 0) {
            // Name, items and the minor flag depend only on the view model, so they are recomputed
            // for 0x2 or 0x4 but not for a bare weight change.
            if ((dirtyFlags & 0x6L) != 0) {
                Patient viewModelPatient;
                boolean viewModelIsMinor;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                    viewModelPatient = viewModel.getPatient();
                    viewModelIsMinor = viewModel.isMinor();
                } else {
                    viewModelIsMinor = false;
                    viewModelItems = null;
                    viewModelPatient = null;
                }
                String viewModelPatientName = viewModelPatient != null ? viewModelPatient.getName() : null;
                // With no view model, isMinor counts as false, so the content container is hidden.
                hideContent = !viewModelIsMinor;
                patientLabel = viewModelPatientName + patientNameText.getResources().getString(R.string.honorificSuffix);
            } else {
                hideContent = false;
                patientLabel = null;
                viewModelItems = null;
            }
            ObservableField status;
            if (viewModel != null) {
                status = viewModel.getWeight();
            } else {
                status = null;
            }
            // Registering slot 0 on every such pass moves the listener from an old view model's
            // weight field to the current one, or drops it when status is null.
            updateRegistration(0, status);
            if (status != null) {
                statusI = (String) status.get();
            } else {
                statusI = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing view model and a blank
            // weight both fall back to the unknownName resource string.
            statusIsEmpty = TextUtils.isEmpty(statusI);
            if (allFlags != 0) {
                dirtyFlags |= statusIsEmpty ? 0x10L : 0x8L;
            }
        } else {
            hideContent = false;
            statusI = null;
            patientLabel = null;
            viewModelItems = null;
        }
        long weightFlags = dirtyFlags & 0x7L;
        // Example: a weight of "52" is shown as is, while null or "" shows the unknownName string;
        // with no bit from 0x7 set, the value stays null and is not written.
        String weightTextValue = weightFlags != 0 ? statusIsEmpty ? weightText.getResources().getString(R.string.unknownName) : statusI : null;
        // Items, name and visibility come from the same view-model read, so they are written
        // together under 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
            ListBindings.setItems(this.itemsContainer, viewModelItems);
            TextViewBindingAdapter.setText(this.patientNameText, patientLabel);
            ViewUtils.setGone(this.contentContainer, hideContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation because it does not depend on
            // the view model; onClick reads patientData at click time.
            this.contentContainer.setOnClickListener(clickListener);
        }
        if (weightFlags != 0) {
            TextViewBindingAdapter.setText(this.weightText, weightTextValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // fields
    private final LinearLayout rootLayout;
    private final LinearLayout itemsContainer;
    private final TextView patientNameText;
    private final FrameLayout contentContainer;
    private final TextView weightText;
    // listeners
    private final View.OnClickListener clickListener;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 21 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setViewModel((EnqueteViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EnqueteViewModel ViewModel) {
        this.patientData = ViewModel;
        synchronized(this) {
            // 0x2 marks the view-model inputs dirty; notifyPropertyChanged(21) informs listeners
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // patientData is read when the click happens, so the current view model receives submit; a
        // click with no view model does nothing.
        EnqueteViewModel viewModel = patientData;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
}
