/*
 * Holds the app bar, content layout and toolbar views as public final fields, together with the
 * current AnnouncementDetailViewModel. A subclass supplies the views from its mapped binding array
 * and implements setViewModel along with the bind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AnnouncementDetailBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final LinearLayout contentLayout;

    public final Toolbar toolbar;


  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The three views are stored exactly as passed.
   */
  protected AnnouncementDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , AppBarLayout appBarLayout, LinearLayout contentLayout, Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
    
      this.contentLayout = contentLayout;
    
      this.toolbar = toolbar;
    
  }

  // variables
    protected AnnouncementDetailViewModel viewModel;

  public abstract void setViewModel(@Nullable AnnouncementDetailViewModel viewModel);

}
