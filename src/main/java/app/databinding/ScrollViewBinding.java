/*
 * Binds a layout whose root is a ScrollView holding one button that is found by id. It has no
 * variables and observes no data, so a binding pass only clears its single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

public class ScrollViewBinding extends SingleButtonBinding {

    /**
     * There are no included layouts: slot 0 is the root and slot 1 the button.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.button, 1);
    }
    /**
     * Only bit 0x1 is used. invalidateAll sets it, executeBindings clears it, and it is all that
     * hasPendingBindings checks.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.ScrollView rootScrollView;

    public ScrollViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
            if (dirtyFlags != 0) {
            return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private ScrollViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are declared; the button from slot 1 is handed to the base class.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with 0x1 and schedules the first pass.
        invalidateAll();
    }
}
