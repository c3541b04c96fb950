/*
 * Abstract binding base that holds one bindable Uri in a protected field for subclasses to bind.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UriBinding extends ViewDataBinding {
  @Bindable
  protected Uri uri;

  protected UriBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
