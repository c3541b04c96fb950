/*
 * Declares the shared view references and view model slot for the medicine notebook show layout.
 * The constructor receives the app bar, scroll view, content layout and toolbar from a subclass
 * and stores each in a final public field. Subclasses implement setViewModel, which writes
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MedicineNotebookShowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable, so a change to it can be announced through property-change notifications.
   */
  @Bindable
  protected MedicineNotebookShowViewModel mViewModel;

  protected MedicineNotebookShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, NestedScrollView scrollView, LinearLayout contentLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MedicineNotebookShowViewModel viewModel);
}
