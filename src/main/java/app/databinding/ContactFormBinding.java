/*
 * Abstract data binding for a contact form screen. It exposes the app bar, scroll view and toolbar
 * as final public view references and holds the ContactFormViewModel, which concrete subclasses
 * assign through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ContactFormBinding extends ViewDataBinding {

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores the three views so they cannot be swapped later.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public final AppBarLayout appBarLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  protected ContactFormViewModel viewModel;

  public abstract void setViewModel(ContactFormViewModel viewModel);
}
