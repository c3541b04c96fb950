package app.databinding;

import android.view.View;

/**
 * Base binding of include_my_menu_header (a menu section header: title and icon, see
 * IconTextBinding); MyMenuHeaderBinding implements it.
 */
public abstract class IncludeMyMenuHeaderBinding extends IconTextBinding {
    protected IncludeMyMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
