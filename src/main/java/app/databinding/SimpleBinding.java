/*
 * Abstract base binding with no views of its own, holding only a SubscribedPatientItem variable
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.SubscribedPatientItem;

public abstract class SimpleBinding extends ViewDataBinding {
    protected SubscribedPatientItem viewModel;

    protected SimpleBinding(Object localFieldCount, View view, int v) {
        super(localFieldCount, view, v);
    }
}
