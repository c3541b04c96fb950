/*
 * Concrete binding for a dialog layout with a title, divider, radio group, and cancel and confirm
 * buttons, none of which has a binding expression. The root and all child views are handed to the
 * DialogChoiceBinding base. There are no variables or observed fields, so a binding pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.oblevel.okusuri.R;

public class RadioSettingBinding extends DialogChoiceBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the five child view ids to indices 1 to 5; index 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public RadioSettingBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists. It marks a pending pass, so hasPendingBindings returns true until
            // executeBindings runs.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // This binding keeps no variables; it reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views to update, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    private RadioSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared, because the other views were found by id rather than by
        // binding tag.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
