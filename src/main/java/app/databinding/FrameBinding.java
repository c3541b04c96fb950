/*
 * Binds a layout made of a single root FrameLayout with no variables. Construction maps the root
 * view, tags it and marks everything dirty. executeBindings only clears the dirty bits, because
 * nothing depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public FrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into a one-slot array (count 1), with no included
        // layouts or extra id map; the private constructor reads slot 0 as the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, bindingComponent, viewsWithIds));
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
            // Bit 1 is the only flag this layout sets; setting it and requesting a rebind
            // schedules one executeBindings pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private FrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        rootLayout = (FrameLayout) bindings[0];
        // Clearing the view's tag and then calling setRootTag records this binding on the root so
        // it can later be found from the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
