/*
 * Abstract base for a binding whose root is a LinearLayout; it holds that layout and a
 * PrescriptionItem variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PrescriptionItem;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    protected PrescriptionItem viewModel;

    protected ContainerBinding(Object localFieldCount, View view, int v, LinearLayout linearLayout) {
        super(localFieldCount, view, v);
        this.rootLayout = linearLayout;
    }
}
