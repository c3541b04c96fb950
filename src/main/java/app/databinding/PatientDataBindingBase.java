/*
 * Abstract data binding base that keeps an EnqueteViewModel for subclasses and hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.EnqueteViewModel;

public abstract class PatientDataBindingBase extends ViewDataBinding {
    // variables
    protected EnqueteViewModel patientData;

    // constructor
    protected PatientDataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
