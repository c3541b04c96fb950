/*
 * Abstract data binding for a medicine notebook detail page. It holds six view references fixed at
 * construction and the page view model, and getMedicineInformation returns the container for
 * medicine information rows. setViewModel is abstract, so concrete subclasses decide how the
 * protected viewModel field is assigned and what rebinding follows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel;

public abstract class MedicineNotebookDetailPageBinding extends ViewDataBinding {

  /**
   * The six views arrive already resolved and in a fixed positional order, so a subclass must pass
   * them in exactly this order.
   */
  protected MedicineNotebookDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView nameText, TextView dosageText,
      TextView memoText, LinearLayout contentContainer, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameText = nameText;
    this.dosageText = dosageText;
    this.memoText = memoText;
    this.contentContainer = contentContainer;
    this.guideline = guideline;
  }

  public final TextView dateText;

  public final TextView nameText;

  public final TextView dosageText;

  public final TextView memoText;

  public final LinearLayout contentContainer;

  public final Guideline guideline;

  protected MedicineNotebookDetailPageViewModel viewModel;

  public abstract void setViewModel(MedicineNotebookDetailPageViewModel viewModel);

  /**
   * Returns whatever a subclass last stored in viewModel, which is null by default.
   */
  public MedicineNotebookDetailPageViewModel getViewModel() {
    return viewModel;
  }

  /** The medicine information rows go into contentContainer (detail_container). */
  public LinearLayout getMedicineInformation() {
    return contentContainer;
  }
}
