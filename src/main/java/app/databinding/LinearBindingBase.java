/*
 * Abstract base that only forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_powered_by_google_footer (no variables).
 */
public abstract class LinearBindingBase extends ViewDataBinding {
    protected LinearBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
