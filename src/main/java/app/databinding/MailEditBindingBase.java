/*
 * Abstract binding base for an edit screen with an app bar, toolbar and nested scroll view: it
 * keeps those three views as public final fields and holds a MailEditViewModel that subclasses
 * assign through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MailEditBindingBase extends ViewDataBinding {
	// views
	public final AppBarLayout appBar;
	public final NestedScrollView scrollView;
	public final Toolbar toolbar;
	// variables
	protected MailEditViewModel mViewModel;

	protected MailEditBindingBase(Object component, View root, int fieldCount, AppBarLayout appBar, NestedScrollView scrollView, Toolbar toolbar) {
		super(component, root, fieldCount);
		this.appBar = appBar;
		this.scrollView = scrollView;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(MailEditViewModel viewModel);

}
