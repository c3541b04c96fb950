/*
 * Abstract binding that publishes seven views as final fields, each assigned once from the
 * matching constructor argument: a root LinearLayout, a NestedScrollView, two ImageViews and three
 * TextViews. It also keeps a PharmacyListViewModel slot for the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel;

public abstract class PharmacyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView pharmacyIcon;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView addressText;

  protected PharmacyListViewModel pharmacyListViewModel;

  protected PharmacyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, NestedScrollView contentScroll, ImageView pharmacyIcon,
      TextView pharmacyName, ImageView distanceIcon, TextView distanceText, TextView addressText) {
    // Passes the component, root and observable-slot count to ViewDataBinding first, as Java
    // requires the super call before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentScroll = contentScroll;
    this.pharmacyIcon = pharmacyIcon;
    this.pharmacyName = pharmacyName;
    this.distanceIcon = distanceIcon;
    this.distanceText = distanceText;
    this.addressText = addressText;
  }

  /**
   * Subclasses decide how the view model is stored and bound, and the annotation allows passing
   * null, so implementations must accept it.
   */
  public abstract void setPharmacyListViewModel(
      @Nullable PharmacyListViewModel pharmacyListViewModel);
}
