/*
 * Binds a PatientNoteItem to a row. The name text shows the patient name followed by the
 * NAME_SUFFIX string, the subtitle shows the note followed by NOTE_PREFIX, and the divider,
 * subtitle and value views disappear when the note is null. Nothing inside the item is observed
 * (zero local fields), so the row refreshes only when setItem sets bit 0x1 or invalidateAll sets
 * 0x2. A tap on the root calls notifyClick on the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.viewmodel2.PatientNoteItem;
import com.oblevel.okusuri.R;

public class PatientInfoItemBindingImpl extends InfoPanelBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ICON_VIEW is found by id into slot 5, which is why the constructor does not clear its
        // tag as it does for the other views.
        sViewsWithIds.put(R.id.ICON_VIEW, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // value
    private long mDirtyFlags = -1;
    // OnClickListeners
    @NonNull
    private final OnClickListener mClickCallback;

    public PatientInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }
    private PatientInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local field slots, matching onFieldChange, which returns false for any input.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough: the text and visibility guard tests 0x3 and the listener
            // guard tests 0x2.
            mDirtyFlags = 2L;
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
        // 21 is the BR id of the bound item variable
        if (21 == variableId) {
            setItem((PatientNoteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No item property is observed, so a change inside the item after setItem does not refresh
        // the row until setItem or invalidateAll runs again.
        return false;
    }

    /**
     * setter
     */
    public void setItem(@Nullable PatientNoteItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        PatientNoteItem item = this.item;
        boolean itemNoteIsNull = false;
        // Holds the patient name first, then the name with the suffix appended.
        java.lang.String itemPatientNameNameTextResourcesGetString = null;
        java.lang.String itemNoteNoteTextResourcesGetString;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemNote;
            if (item != null) {
                // read item.patientName
                itemPatientNameNameTextResourcesGetString = item.getPatientName();
                // read item.note
                itemNote = item.getNote();
            }
            else {
                itemNote = null;
            }
            // read item.patientName + nameText.getResources().getString(R.string.NAME_SUFFIX)
            itemPatientNameNameTextResourcesGetString = itemPatientNameNameTextResourcesGetString + nameText.getResources().getString(R.string.NAME_SUFFIX);
            // Note presence decides three visibilities. For example, a note of "abc" gives
            // itemNoteIsNull false, so the divider, subtitle and value view are shown and the
            // subtitle reads "abc" followed by NOTE_PREFIX.
            if (itemNote == null) {
                itemNoteIsNull = true;
            }
            // read item.note + subtitleText.getResources().getString(R.string.NOTE_PREFIX)
            itemNoteNoteTextResourcesGetString = itemNote + subtitleText.getResources().getString(R.string.NOTE_PREFIX);
        }
        else {
            itemNoteNoteTextResourcesGetString = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full invalidation because mClickCallback never
            // changes.
            mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemPatientNameNameTextResourcesGetString);

            ViewUtils.setGone(this.divider,itemNoteIsNull);

            TextViewBindingAdapter.setText(this.subtitleText, itemNoteNoteTextResourcesGetString);

            ViewUtils.setGone(this.subtitleText,itemNoteIsNull);

            ViewUtils.setGone(this.valueText,itemNoteIsNull);

        }
    }

    @Override
    public final void onClick(int id, View callbackArg_0) {
        PatientNoteItem item = this.item;
        // trigger action
        if (item != null) {
            // With no item set, a tap does nothing.
            item.notifyClick();
        }
    }

}
