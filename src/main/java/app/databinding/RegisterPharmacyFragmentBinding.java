/*
 * Binds the pharmacy registration screen to a RegisterPharmacyViewModel and drives an included
 * error-messages binding. Four model observables take slots 0 to 3 and dirty bits 0x1 to 0x8: the
 * errors map, the results list, the shop name and the register-flow flag. The model itself uses
 * 0x10 and invalidateAll uses 0x20. executeBindings derives the shop-name text and colour, the
 * results list's gone flag (computed only while not loading) and the register-flow visibility. It
 * then hands the errors to the included binding and runs that binding's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevel.okusuri.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import app.livedata.ObservableList;
import callback.ClickListener;

import com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

//CHECKSTYLE:OFF
public class RegisterPharmacyFragmentBinding extends RegisterPharmacyBindingBase implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(12);
    // include_error_messages sits inside view index 1, and its binding lands at index 8 of the
    // bindings array; 12 is the slot count also given to mapBindings.
    includes.setIncludes(1, new String[]{"include_error_messages"}, new int[]{8}, new int[]{R.layout.include_error_messages});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appbar, 9);
    viewsWithIds.put(R.id.toolbar, 10);
    viewsWithIds.put(R.id.nest_scroll_view, 11);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final CardView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final AppCompatButton mboundView6;
  // listeners
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback4;

  // included layouts
  @NonNull
  private final ErrorMessagesBinding includedErrorMessages;
  // status
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent - The component used to create the bindings.
   * @param root - The root view of the layout that is associated with this binding.
   */
  public RegisterPharmacyFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private RegisterPharmacyFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // 4 observable slots; the base receives the id-mapped appbar, scroll view and toolbar plus the
    // RecyclerView at index 7.
    super(bindingComponent, root, 4, (AppBarLayout) bindings[9],
        (NestedScrollView) bindings[11],
        (RecyclerView) bindings[7],
        (Toolbar) bindings[10]);
    mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    includedErrorMessages = (ErrorMessagesBinding) bindings[8];
    // The included layout arrives as its own binding object; linking it here makes this binding
    // its container.
    setContainedBinding(includedErrorMessages);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (CardView) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (TextView) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (AppCompatButton) bindings[6];
    mboundView6.setTag(null);
    pharmacyList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListener(this, 2);
    mCallback4 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding can hold work of its own, such as after new errors were set, so it
    // counts as pending too.
    if (includedErrorMessages.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    // Resets the included binding as well, so its views are rebuilt by the executeBindingsOn call
    // at the end of the next pass.
    includedErrorMessages.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots follow executeBindings: 0 is the errors map, 1 the results list, 2 the shop name and 3
    // the register-flow flag.
    switch (localFieldId) {
      case 0:
        return onChangeObservableField((androidx.databinding.ObservableMap)object, fieldId);
      case 1:
        return onChangeListLiveData((ObservableList)object, fieldId);
      case 2:
        return onChangeVisibleLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 3:
        return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
    }
    return false;
  }
  private boolean onChangeObservableField(final androidx.databinding.ObservableMap object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListLiveData(final ObservableList object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibleLiveData(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabledLiveData(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }


  @Override
  public final void onClick(final int sourceId, final View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        final RegisterPharmacyViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onBackClicked();
        }
        break;
      }
      case 1: {
        final RegisterPharmacyViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onShopNameRequested();
        }
        break;
      }
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    // Forwarded so LiveData inside the included layout is observed with the same owner; without an
    // owner, LiveData-backed expressions there do not react to changes.
    super.setLifecycleOwner(lifecycleOwner);
    includedErrorMessages.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object obj) {
    boolean variableSet = true;
      if (21 == variableId) {
        setViewModel((RegisterPharmacyViewModel)obj);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final RegisterPharmacyViewModel viewModel) {this.mViewModel = viewModel;
    // Bit 0x10 re-reads every getter and re-registers all four slots against the new model's
    // sources.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // variables
    final RegisterPharmacyViewModel viewModel = mViewModel;
    // values
    boolean pharmacyListGone = true;
    boolean viewModelIsLoading;
    androidx.databinding.ObservableMap viewModelErrors;
    String viewModelShopNameGetValue;
    boolean shopNameMissing;
    int shopNameTextColor;
    boolean registerFlowGone;
    if ((dirtyFlags & 0x3fL) != 0L) {
      // isLoading is a plain getter, re-read only when the model or the results list (bit 0x2)
      // changes; its value decides whether bit 0x40 is set.
      if ((dirtyFlags & 0x32L) != 0L) {
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        } else {
          viewModelIsLoading = false;
        }
        // 0x40: the results list is evaluated only while not loading
        if (viewModelIsLoading) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      } else {
        viewModelIsLoading = false;
      }
      if ((dirtyFlags & 0x31L) != 0L) {
        if (viewModel != null) {
          viewModelErrors = viewModel.getErrors();
        } else {
          viewModelErrors = null;
        }
        // The errors are an ObservableMap rather than LiveData, so the plain registration is used;
        // map changes reach onFieldChange in slot 0.
        updateRegistration(0, viewModelErrors);
      } else {
        viewModelErrors = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        LiveData viewModelShopName;
        if (viewModel != null) {
          viewModelShopName = viewModel.getShopName();
        } else {
          viewModelShopName = null;
        }
        updateLiveDataRegistration(2, viewModelShopName);
        if (viewModelShopName != null) {
          viewModelShopNameGetValue = (String) viewModelShopName.getValue();
        } else {
          viewModelShopNameGetValue = null;
        }
        // Only null counts as missing; an empty string is shown as is, in the main text colour.
        shopNameMissing = viewModelShopNameGetValue == null;
        dirtyFlags |= shopNameMissing ? 2560L : 1280L;
        // The colour is chosen from the missing flag before the text itself is replaced by the
        // placeholder below.
        shopNameTextColor = ViewDataBinding.getColorFromResource(mboundView5, shopNameMissing ? R.color.hint_text : R.color.main_text);
      } else {
        viewModelShopNameGetValue = null;
        shopNameMissing = false;
        shopNameTextColor = 0;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        LiveData viewModelIsRegisterFlow;
        if (viewModel != null) {
          viewModelIsRegisterFlow = viewModel.isRegisterFlow();
        } else {
          viewModelIsRegisterFlow = null;
        }
        updateLiveDataRegistration(3, viewModelIsRegisterFlow);
        // A null value unboxes to false and is negated to true, so mboundView2 and mboundView3
        // stay flagged gone until isRegisterFlow holds true.
        registerFlowGone = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsRegisterFlow != null ? (Boolean) viewModelIsRegisterFlow.getValue() : null));
      } else {
        registerFlowGone = false;
      }
    } else {
      viewModelErrors = null;
      viewModelShopNameGetValue = null;
      registerFlowGone = false;
      shopNameMissing = false;
      shopNameTextColor = 0;
      viewModelIsLoading = false;
    }
    boolean viewModelResultsGetValueIsEmpty;
    // Entered only when 0x40 was set above, that is when the results or the model changed while
    // not loading. A null list counts as not empty.
    if ((dirtyFlags & 0x40L) != 0L) {
      ObservableList viewModelResults;
      if (viewModel != null) {
        viewModelResults = viewModel.getResults();
      } else {
        viewModelResults = null;
      }
      updateLiveDataRegistration(1, viewModelResults);
      List viewModelResultsGetValue;
      if (viewModelResults != null) {
        viewModelResultsGetValue = viewModelResults.getValue();
      } else {
        viewModelResultsGetValue = null;
      }
      if (viewModelResultsGetValue != null) {
        viewModelResultsGetValueIsEmpty = viewModelResultsGetValue.isEmpty();
      } else {
        viewModelResultsGetValueIsEmpty = false;
      }
    } else {
      viewModelResultsGetValueIsEmpty = false;
    }
    final long shopNameDirtyFlags = dirtyFlags & 0x34L;
    if (shopNameDirtyFlags != 0L) {
      // A null shop name shows the shop_name_placeholder string in the hint colour; any other
      // value shows itself in the main text colour.
      if (shopNameMissing) {
        viewModelShopNameGetValue = mboundView5.getResources().getString(R.string.shop_name_placeholder);
      }
    } else {
      viewModelShopNameGetValue = null;
    }
    final long listDirtyFlags = dirtyFlags & 0x32L;
    if (listDirtyFlags != 0L) {
      // pharmacyListGone starts true, so while loading the list is flagged gone. Once loaded, an
      // empty results list keeps it gone, and a non-empty or null one clears the flag.
      if (!viewModelIsLoading) {
        pharmacyListGone = viewModelResultsGetValueIsEmpty;
      }
    } else {
      pharmacyListGone = false;
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // Passes the map to the included binding, whose views update when executeBindingsOn runs
      // below.
      includedErrorMessages.setErrors(viewModelErrors);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      ViewUtils.setGone(this.mboundView2, registerFlowGone);
      ViewUtils.setGone(this.mboundView3, registerFlowGone);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
    }
    if (shopNameDirtyFlags != 0L) {
      TextViewBindingAdapter.setText(this.mboundView5, viewModelShopNameGetValue);
      this.mboundView5.setTextColor(shopNameTextColor);
    }
    if (listDirtyFlags != 0L) {
      ViewUtils.setGone(this.pharmacyList, pharmacyListGone);
    }
    // Runs the included binding's pending pass in the same frame, after setErrors has marked it
    // dirty.
    ViewDataBinding.executeBindingsOn(includedErrorMessages);
  }
}
//CHECKSTYLE:ON
