/*
 * Abstract data-binding base that adds only a protected ChoiceItem field for subclasses to bind;
 * it declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ChoiceItem;

public abstract class StateBaseBinding extends ViewDataBinding {

    protected ChoiceItem state;

    @SuppressWarnings("unused")
    protected StateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
