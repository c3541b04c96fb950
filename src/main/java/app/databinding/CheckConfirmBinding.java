/*
 * Binds a scroll-view layout holding a checkbox and a button, and declares no variables.
 * Construction maps the root, checkbox and button into a three-slot array, passes the latter two
 * up to CheckButtonBinding and schedules one rebind. Nothing is observed or bound, so
 * executeBindings only clears the dirty flag, and the change callback never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CheckConfirmBinding extends CheckButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only id-bearing views without expressions are listed here. Each number is a slot in the
        // array that mapBindings fills: 1 becomes the checkbox and 2 the button, while slot 0 is
        // the root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.checkBox, 1);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.button, 2);
    }

    // views
    private final android.widget.ScrollView scrollView;
    // dirty flags
    private long mDirtyFlags;

    public CheckConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value set above with bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take, so
            // a flag set on one thread is seen on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
