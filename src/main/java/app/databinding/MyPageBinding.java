/*
 * Holds the my page layout's top and bottom linear layouts and its scroll view, plus a bindable
 * MyPageViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.home.myPage.MyPageViewModel;

public abstract class MyPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected MyPageViewModel viewModel;

  /**
   * The constructor takes the scroll view before the top layout, unlike the field order, so
   * callers must follow the parameter list.
   */
  protected MyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, NestedScrollView scrollView, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);
}
