/*
 * Binds a layout holding an app bar, toolbar and web view and exposes them through the superclass.
 * It stores an activity variable but binds nothing from it. The dirty flag only marks a pending
 * pass; executeBindings clears it and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.oblevel.okusuri.ui.webView.WebViewActivity;
import com.google.android.material.appbar.AppBarLayout;

import com.oblevel.okusuri.R;

public class WebViewBinding extends WebViewActivityBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Indices 1 to 3 match the casts in the private constructor; index 0 is the root
        // CoordinatorLayout.
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.web_view, 3);
    }

    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, view, 0
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (WebView) bindings[3]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending so hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the id for the activity variable; other ids return false.
        if (20 == variableId) {
            setActivity((com.oblevel.okusuri.ui.webView.WebViewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.oblevel.okusuri.ui.webView.WebViewActivity Activity) {
        // Stores the activity without setting a flag or requesting a rebind, since executeBindings
        // reads nothing from it.
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
