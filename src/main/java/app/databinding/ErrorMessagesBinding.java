package app.databinding;

import android.view.View;

/**
 * The include_error_messages binding as most including bindings name it; its variable is that of
 * ValueMapTextBinding, and IncludeErrorMessagesBinding implements it.
 */
public abstract class ErrorMessagesBinding extends ValueMapTextBinding {
    protected ErrorMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
