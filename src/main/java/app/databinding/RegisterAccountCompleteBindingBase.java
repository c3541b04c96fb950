/*
 * Abstract binding base for the registration-complete screen: it stores the app bar, nested scroll
 * view and toolbar as public final fields and holds the view model. RegisterAccountCompleteBinding
 * fills the views from its mapped slots 3, 5 and 4 and sets the view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.account.register.complete.RegisterAccountCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RegisterAccountCompleteBindingBase extends ViewDataBinding {
	// views
	public final AppBarLayout appBar;
	public final NestedScrollView scrollView;
	public final Toolbar toolbar;
	// variables
	protected RegisterAccountCompleteViewModel viewModel;

	protected RegisterAccountCompleteBindingBase(Object component, View root, int fieldCount, AppBarLayout appBar, NestedScrollView scrollView, Toolbar toolbar) {
		super(component, root, fieldCount);
		this.appBar = appBar;
		this.scrollView = scrollView;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(RegisterAccountCompleteViewModel viewModel);

}
