/*
 * Forwards its arguments to ViewDataBinding and keeps a nullable String in text, which subclasses
 * set through setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // variables
    protected String text;

  public abstract void setText(@Nullable String text);

}
