/*
 * Abstract data binding for a prequestionnaire description screen. It exposes the app bar,
 * description text, scroll view and toolbar as final public fields and keeps the description view
 * model, which subclasses assign through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrequestionnaireDescriptionBinding extends ViewDataBinding {

  /**
   * All four views are plain positional arguments, so a subclass must pass them in this order: app
   * bar, description text, scroll view, toolbar.
   */
  protected PrequestionnaireDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView descriptionText,
      NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public final AppBarLayout appBarLayout;

  public final TextView descriptionText;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  protected PrequestionnaireDescriptionViewModel viewModel;

  public abstract void setViewModel(PrequestionnaireDescriptionViewModel viewModel);
}
