/*
 * Binds a single TextView to a TicketListItem. The item's number becomes the text, and
 * isPatientSubscribed chooses between the iconOn and iconOff drawables as the background. setModel
 * marks bit 0x1 and requests a rebind; executeBindings clears the flags and updates both
 * properties when 0x1 or the full-refresh bit 0x2 is set. No observable fields are registered, so
 * changes inside the item show up only after setModel or invalidateAll runs again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.oblevel.okusuri.R;
import app.viewmodel2.TicketListItem;

public class StatusTextBinding extends BaseStatusBinding  {

    private final TextView statusText;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so a bind is reported pending until the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public StatusTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask tested in
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // バインドにフィールドなし
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; other ids leave the model unchanged and return false.
        if (21 == variableId) {
            setModel((TicketListItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TicketListItem Model) {

        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketListItem model = this.model;

        String tickerText = null;

        android.graphics.drawable.Drawable icon = null;

        boolean check = false; // 状態

        // With a null model, the text stays null and check stays false, so the iconOff background
        // is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                tickerText = model.getNumber();
                check = model.isPatientSubscribed();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (check) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The drawable is resolved through AppCompatResources using the text view's own
            // context.
            icon = check ? AppCompatResources.getDrawable(statusText.getContext(), R.drawable.iconOn) :
                    AppCompatResources.getDrawable(statusText.getContext(), R.drawable.iconOff);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.statusText, icon);
            TextViewBindingAdapter.setText(this.statusText, tickerText);
        }
    }



    /**
     * Zero observation slots are reserved. bindings[0] is the root view itself, which is the text
     * view being bound.
     */
    private StatusTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
