/*
 * Binds one subscribed-patient row. The patient's name and status label come from a
 * SubscribedPatientItem, and tapping the row calls the item's onSelectClick. setItem marks bit 1
 * and requests a rebind, while invalidateAll sets bit 2, which also attaches the row click
 * listener. executeBindings updates both texts whenever either bit is present.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.enums.SubscribedPatientTypeEnum;
import com.oblevel.okusuri.rest.dto.response.SubscribedPatient;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.viewmodel2.SubscribedPatientItem;

public class SubscribedPatientRowBindingImpl extends SubscribedPatientRowBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the item variable and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView statusText;
    private final View.OnClickListener clickListener;

    public SubscribedPatientRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is ignored because the row has one clickable view, and nothing happens
        // while no item is set.
        SubscribedPatientItem item = this.item;
        if (item != null) {
            item.onSelectClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 21 is handled; other ids return false and are left to the caller.
        if (21 == variableId) {
            setItem((SubscribedPatientItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(SubscribedPatientItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SubscribedPatientItem item = this.item;
        long itemFlags = 3L & flags;
        String patientName = null;
        String statusLabel = null;
        // Walks from item to patient to status and stops at the first null. For example, a patient
        // with a name but a null status shows the name and clears the status text.
        if (itemFlags != 0L) {
            SubscribedPatient patient;
            if (item != null) {
                patient = item.getPatient();
            } else {
                patient = null;
            }
            SubscribedPatientTypeEnum status;
            if (patient != null) {
                patientName = patient.getPatientName();
                status = patient.getStatus();
            } else {
                status = null;
            }
            if (status != null) {
                statusLabel = status.getLabel();
            }
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((flags & 2L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(nameText, patientName);
            TextViewBindingAdapter.setText(statusText, statusLabel);
        }
    }

    private SubscribedPatientRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        setRootTag(root);
        // Created once and reused, it forwards row taps to onClick on this binding.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
