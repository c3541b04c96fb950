/*
 * Binds a web image screen layout made of an app bar, a toolbar and a WebView, none of which
 * carries a binding expression. The views are found through SPARSE_IDS and handed to the
 * superclass. The only variable, the activity, is stored without scheduling a rebind, so
 * executeBindings has nothing to update and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.webView.WebImageViewActivity;
import com.google.android.material.appbar.AppBarLayout;

public class WebImageViewBinding2 extends WebImageViewBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_IDS;
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.webView, 3);
    }

    public WebImageViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_IDS));
    }

    private WebImageViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (WebView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single static bit that executeBindings never reads; its only effect is to make
            // hasPendingBindings return true until the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 20 is accepted; any other id returns false.
        if (20 != variableId) {
            return false;
        }
        setActivity((WebImageViewActivity) value);
        return true;
    }

    @Override
    public void setActivity(WebImageViewActivity activity) {
        // No dirty bit is set and no rebind is requested, since executeBindings reads no variable.
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
