/*
 * Abstract binding base that exposes a button, a divider view and title and body text views as
 * public final fields set by the constructor, and holds a protected MedicineNotebookTermsViewModel
 * field that no setter here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.view.dialog.viewModel.MedicineNotebookTermsViewModel;

public abstract class MedicineNotebookTermsBindingBase extends ViewDataBinding {
	// views
	public final AppCompatButton button;
	public final View divider;
	public final TextView titleText;
	public final TextView bodyText;
	// variables
	protected MedicineNotebookTermsViewModel viewModel;

	protected MedicineNotebookTermsBindingBase(Object component, View root, int fieldCount, AppCompatButton button, View divider, TextView titleText, TextView bodyText) {
		super(component, root, fieldCount);
		this.button = button;
		this.divider = divider;
		this.titleText = titleText;
		this.bodyText = bodyText;
	}

}
