/*
 * Binds a payment screen layout that has no bound values. It maps four views that have ids into
 * the superclass and stores a PaymentViewModel, but never reads from it. With no observation slots
 * and no includes, a binding pass only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.chat.payment.PaymentViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PaymentBinding2 extends PaymentBinding {

    /**
     * No included layouts, so the include table is null; the id table places the four views the
     * superclass receives in slots 1 to 4, with the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.form, 4);
    }

    private final CoordinatorLayout mCoordinator;
    private long mDirtyFlags = -1L;

    public PaymentBinding2(DataBindingComponent bindingComponent,
                           View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        sIncludes,
                        sViewsWithIds)
        );
    }

    private PaymentBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observation slots, so no observable is registered here and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 makes hasPendingBindings return true until the next pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 21, cast to PaymentViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind, since executeBindings
     * never reads the model.
     */
    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the bits without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
