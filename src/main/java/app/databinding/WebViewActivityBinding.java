/*
 * Holds the web view screen's app bar, toolbar and WebView, plus a bindable WebViewActivity that a
 * subclass sets through setActivity. For this screen the binding variable is the activity itself
 * rather than a view model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.webView.WebViewActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActivity activity;

  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable WebViewActivity activity);
}
