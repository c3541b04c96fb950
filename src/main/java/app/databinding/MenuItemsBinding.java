/*
 * Holds the view references for a menu item layout. There are twenty views, from a root
 * LinearLayout to the value and unit texts, plus a bindable ShopViewModel named menuBinding. The
 * constructor receives each view from a subclass and stores it in a final public field. The base
 * class receives the binding component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ShopViewModel;

public abstract class MenuItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Set from the constructor's trailingIcon argument; no parameter shares this field's name.
   */
  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView caption;

  /**
   * A constraint guideline positions other views and is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * Bindable, so setting it can be announced through property-change notifications. This class
   * declares no setter for it.
   */
  @Bindable
  protected ShopViewModel menuBinding;

  /**
   * Arguments are matched by position only. Many share a type, such as the TextViews and
   * ImageViews, so a swapped pair still compiles.
   */
  protected MenuItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconImage, TextView titleText, View divider,
      ConstraintLayout container, ImageView trailingIcon, TextView subtitleText,
      TextView detailText, LinearLayout itemLayout, FrameLayout badgeFrame, ImageView badgeIcon,
      ImageView chevronImage, TextView countText, ImageView thumbnailImage,
      LinearLayout footerLayout, TextView footerText, TextView caption, Guideline guideline,
      TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
    this.container = container;
    this.messageIcon = trailingIcon;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.itemLayout = itemLayout;
    this.badgeFrame = badgeFrame;
    this.badgeIcon = badgeIcon;
    this.chevronImage = chevronImage;
    this.countText = countText;
    this.thumbnailImage = thumbnailImage;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.caption = caption;
    this.guideline = guideline;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
