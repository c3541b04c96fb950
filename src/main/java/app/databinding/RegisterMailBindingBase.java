/*
 * Holds the app bar, two EditText fields, two AppCompatButtons and the toolbar as public final
 * fields, plus the current RegisterMailViewModel. A subclass supplies the views from its binding
 * array and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RegisterMailBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final EditText confirmField;

    public final androidx.appcompat.widget.AppCompatButton firstButton;

    public final EditText mailField;

    public final androidx.appcompat.widget.AppCompatButton secondButton;

    public final Toolbar toolbar;


  /**
   * The parameter order (confirmField, mailField, firstButton, secondButton) differs from the
   * field declaration order. A caller that follows the field order would store the two EditTexts
   * in the wrong fields without any type error.
   */
  protected RegisterMailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , AppBarLayout appBarLayout, EditText confirmField, EditText mailField, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
    
      this.confirmField = confirmField;
    
      this.firstButton = firstButton;
    
      this.mailField = mailField;
    
      this.secondButton = secondButton;
    
      this.toolbar = toolbar;
    
  }

  // variables
    protected RegisterMailViewModel viewModel;

  /**
   * Subclasses are expected to store the model in viewModel and schedule a rebind, as the other
   * bindings in this package do.
   */
  public abstract void setViewModel(@Nullable RegisterMailViewModel viewModel);

}
