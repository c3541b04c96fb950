/*
 * Abstract data binding for a web image screen. It exposes the app bar, toolbar and WebView, and
 * its binding variable is the WebImageViewActivity itself rather than a view model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.webView.WebImageViewActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WebImageViewBinding extends ViewDataBinding {

  /**
   * The views arrive already resolved and are kept as final public fields, so callers reach them
   * directly through the binding.
   */
  protected WebImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final WebView webView;

  protected WebImageViewActivity activity;

  public abstract void setActivity(WebImageViewActivity activity);
}
