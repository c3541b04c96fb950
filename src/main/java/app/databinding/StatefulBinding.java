/*
 * Abstract binding with no view fields; it holds a RegisteredAlarmedMedicineItem in a protected
 * field and forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.RegisteredAlarmedMedicineItem;

public abstract class StatefulBinding extends ViewDataBinding {

    protected RegisteredAlarmedMedicineItem mItem;

    protected StatefulBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
