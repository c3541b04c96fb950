/*
 * Abstract binding that exposes an app bar, a content LinearLayout, a NestedScrollView and a
 * toolbar as final fields, each assigned once from the matching constructor argument. It also
 * keeps a DysphagiaViewModel slot that the concrete subclass fills through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DysphagiaChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  protected DysphagiaViewModel dysphagiaViewModel;

  protected DysphagiaChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout contentLayout, NestedScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide how the view model is stored and applied; the annotation allows null, so
   * implementations must accept it.
   */
  public abstract void setDysphagiaViewModel(@Nullable DysphagiaViewModel dysphagiaViewModel);
}
