package app.databinding;

import android.view.View;

/**
 * The include_edit_item binding as PatientRegisterBinding2 names it; its variables are those of
 * EditItemBinding, and ItemEditBinding implements it.
 */
public abstract class IncludeEditItemBinding extends EditItemBinding {
    protected IncludeEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
