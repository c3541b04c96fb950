/*
 * Abstract base holding the app bar, content layout, message text field, scroll view and toolbar
 * of a layout, with a view model variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel;

public abstract class PrescriptionSendDetailBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final EditText messageEditText;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    protected PrescriptionSendDetailViewModel viewModel;

    protected PrescriptionSendDetailBinding(Object localFieldCount, View view, int error, com.google.android.material.appbar.AppBarLayout appBarLayout, LinearLayout layout, EditText editText, NestedScrollView nestedScrollView, Toolbar toolbar) {
        // Each view argument is stored in the field at the same position; the fields are final, so
        // they cannot be replaced after construction.
        super(localFieldCount, view, error);
        this.appBar = appBarLayout;
        this.contentLayout = layout;
        this.messageEditText = editText;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PrescriptionSendDetailViewModel arg0);
}
