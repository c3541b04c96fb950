/*
 * Declares the typed check box and button fields of a binding. A subclass fills these fields
 * through the constructor, and static inflate helpers delegate to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

public abstract class CheckButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Subclasses pass in views they have already resolved, together with the count of observable
   * fields they will register.
   */
  protected CheckButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.button = button;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static CheckButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout named here with the given component and returns its binding;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_suggest_send_prescription, root, attachToRoot, component);
  }
}
