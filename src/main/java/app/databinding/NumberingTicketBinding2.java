/*
 * Shows a numbering ticket, with the number in secondText and a patient label in thirdText.
 * setTicket stores the ticket, sets dirty bit 1 and requests a rebind. executeBindings copies and
 * clears the flags and reads number and name. It uses bit 4 or 8 to record whether a name exists,
 * then shows either the formatted name or a no-name string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.rest.dto.base.Message;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NumberingTicketBinding2 extends NumberingTicketBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the ticket changed and bit 2 means full invalidation. Bits 4 and 8 are set only
     * inside executeBindings to pick the label branch.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.firstText, 3);
    }

    public NumberingTicketBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, bindingComponent, viewsWithIds));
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
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z;
        if (21 == variableId) {
            setTicket((Message.NumberingTicket) value);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void setTicket(Message.NumberingTicket ticket) {
        numberingTicket = ticket;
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
        Message.NumberingTicket ticket = numberingTicket;
        boolean anyFlag = false;
        String number = null;
        String patientName = null;
        // Bit 1 or 2 means the ticket must be reapplied. A null ticket leaves number and
        // patientName null, so secondText gets null text and the no-name label is shown.
        boolean checkPatientName = (flags & 3L) != 0L;
        if (checkPatientName) {
            if (ticket != null) {
                number = ticket.getNumber();
                patientName = ticket.getPatientName();
            }
            anyFlag = patientName == null;
            if (checkPatientName) {
                // bit 8: no patient name, bit 4: patient name present
                if (anyFlag) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
        }

        String formattedName = null;
        // Formatting runs only when a name is present: a non-null name sets bit 4 and fills
        // patientNameFormat, while a null name sets bit 8 and skips it.
        if ((flags & 4L) != 0L) {
            formattedName = thirdText.getResources().getString(R.string.patientNameFormat, patientName);
        }

        String labelText = null;
        if ((flags & 3L) != 0L) {
            // anyFlag is true exactly when patientName is null, which selects noPatientName over
            // the formatted string.
            labelText = anyFlag ? thirdText.getResources().getString(R.string.noPatientName) : formattedName;
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(secondText, number);
            TextViewBindingAdapter.setText(thirdText, labelText);
        }
    }

    private NumberingTicketBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 is the view registered under firstText in viewsWithIds; slots 1 and 2 are the two
        // bound text views whose tags are cleared below.
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 2 so the first pass applies the ticket even while it is still
        // null.
        invalidateAll();
    }
}
