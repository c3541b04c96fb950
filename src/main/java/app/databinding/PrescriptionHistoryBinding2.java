/*
 * Abstract binding that exposes an app bar, a root layout, four text views, a summary card and a
 * toolbar as final fields, and adds historyList as a second reference to the root layout.
 * setViewModel only forwards to the abstract setPrescriptionHistoryViewModel, so both names reach
 * the same subclass logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrescriptionHistoryBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dosageText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CustomCardView summaryCard;

  @NonNull
  public final Toolbar toolbar;

  protected PrescriptionHistoryViewModel prescriptionHistoryViewModel;

  protected PrescriptionHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout rootLayout, TextView dateText, TextView nameText,
      TextView dosageText, TextView amountText, CustomCardView summaryCard, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.dosageText = dosageText;
    this.amountText = amountText;
    this.summaryCard = summaryCard;
    this.toolbar = toolbar;
    // historyList is declared after the constructor, but as a blank final it must still be
    // assigned here; it aliases rootLayout, so items added through one appear in the other.
    this.historyList = rootLayout;
  }

  /** The list the screen fills with the history items (the root layout). */
  public final LinearLayout historyList;

  /** Sets the view model (as setPrescriptionHistoryViewModel). */
  public void setViewModel(@Nullable PrescriptionHistoryViewModel viewModel) {
    // Delegates without extra work, so whatever the subclass does with the view model, including
    // null, happens in the abstract method.
    setPrescriptionHistoryViewModel(viewModel);
  }

  public abstract void setPrescriptionHistoryViewModel(
      @Nullable PrescriptionHistoryViewModel prescriptionHistoryViewModel);
}
