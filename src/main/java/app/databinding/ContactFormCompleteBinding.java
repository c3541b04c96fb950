/*
 * Declares the binding contract for the contact form complete screen. It keeps the app bar, scroll
 * view and toolbar that a subclass constructor hands in, and leaves the activity and view model to
 * subclasses through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteActivity;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 問い合わせ送信完了
 */
public abstract class ContactFormCompleteBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  protected ContactFormCompleteActivity activity;

  protected ContactFormCompleteViewModel mViewModel;

  protected ContactFormCompleteBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, NestedScrollView scrollView, Toolbar toolbar) {
    // localFieldCount tells the base class how many observable fields the subclass will register.
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(ContactFormCompleteActivity activity);

  public abstract void setViewModel(ContactFormCompleteViewModel viewModel);
}
