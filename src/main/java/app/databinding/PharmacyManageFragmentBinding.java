/*
 * Binds the pharmacy management screen to a PharmacyManageViewModel. setViewModel sets bit 0x10.
 * Four LiveData sources from the model (submit-enabled, always-present switch, requestable
 * patients and selected patients) are registered in slots 0 to 3, so a change sets bit 0x1, 0x2,
 * 0x4 or 0x8 through onFieldChange. invalidateAll uses 0x20. executeBindings reads each source
 * only when a bit it depends on is set, then pushes texts, the switch state and gone flags to the
 * views. Three ClickListener callbacks route taps back to model methods through onClick. Plain
 * getters such as getShopName are not observed and refresh only on setViewModel or invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import app.livedata.ObservableList;
import callback.ClickListener;

import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

//CHECKSTYLE:OFF
public class PharmacyManageFragmentBinding extends PharmacyManageBindingBase implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // appbar, toolbar and the scroll view are found by id at indexes 13 to 15; indexes 1 to 12 are
    // filled by mapBindings from the layout's bound views.
    viewsWithIds.put(R.id.appbar, 13);
    viewsWithIds.put(R.id.toolbar, 14);
    viewsWithIds.put(R.id.nest_scroll_view, 15);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final SwitchCompat mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final LinearLayout mboundView7;
  @NonNull
  private final View mboundView9;
  // listeners
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;

  // status
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent - The component used to create the bindings.
   * @param root - The root view of the layout that is associated with this binding.
   */
  public PharmacyManageFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 16 slots: index 0 is the CoordinatorLayout root, 1 to 12 are bound views, and 13 to 15 are
    // the id-mapped views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  private PharmacyManageFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // 4 is the observable slot count, matching the four cases in onFieldChange. bindings[8]
    // reaches the base class as a LinearLayout, alongside the three id-mapped views.
    super(bindingComponent, root, 4, (AppBarLayout) bindings[13],
        (LinearLayout) bindings[8], (NestedScrollView) bindings[15],
        (Toolbar) bindings[14]);
    mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView10 = (TextView) bindings[10];
    mboundView10.setTag(null);
    mboundView11 = (TextView) bindings[11];
    mboundView11.setTag(null);
    mboundView12 = (TextView) bindings[12];
    mboundView12.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (LinearLayout) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (SwitchCompat) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (TextView) bindings[6];
    mboundView6.setTag(null);
    mboundView7 = (LinearLayout) bindings[7];
    mboundView7.setTag(null);
    mboundView9 = (View) bindings[9];
    mboundView9.setTag(null);
    contentLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 3);
    mCallback3 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    // Runs after the callbacks exist, because the first pass (bit 0x20) attaches them to their
    // views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is contained in every mask executeBindings tests, so a full invalidate recomputes
      // every value and reattaches the click listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
    // submit-enabled, 1 is always-present, 2 is requestable patients and 3 is selected patients.
    switch (localFieldId) {
      case 0:
        return onChangeIsLoadingLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 1:
        return onChangeHasNoPharmacyLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 2:
        return onChangeListLiveData((ObservableList)object, fieldId);
      case 3:
        return onChangeFilteredListLiveData((ObservableList)object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoadingLiveData(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
    // fieldId 0 is a change of the observed value itself. It sets this slot's bit, and returning
    // true asks for a rebind; the three handlers below follow the same pattern with their own
    // bits.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHasNoPharmacyLiveData(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListLiveData(final ObservableList object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilteredListLiveData(final ObservableList object, final int fieldId) {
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
    // Each case reads mViewModel at click time and does nothing while it is null, so taps before
    // setViewModel have no effect.
    switch(sourceId) {
      case 3: {
        final PharmacyManageViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.requestAlwaysPresentConfirm();
        }
        break;
      }
      case 2: {
        final PharmacyManageViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.navigateToShopSettings();
        }
        break;
      }
      case 1: {
        final PharmacyManageViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toggleAlwaysPresent();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object obj) {
    boolean variableSet = true;
      // Id 21 is the only variable; it goes through setViewModel so the dirty bit and the
      // notification are applied.
      if (21 == variableId) {
        setViewModel((PharmacyManageViewModel)obj);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final PharmacyManageViewModel viewModel) {this.mViewModel = viewModel;
    // Bit 0x10 makes executeBindings re-read every getter and re-register all four slots against
    // the new model's sources.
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
      // Snapshot and clear under the lock; bits set during the pass schedule another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // variables
    final PharmacyManageViewModel viewModel = mViewModel;

    // values
    ObservableList requestablePatients = null;
    boolean viewModelIsCancelled;
    boolean viewModelSubmitEnabledValue;
    boolean alwaysPresentMedicalNotebookValue;
    List requestablePatientsValue;
    boolean selectedPatientsIsEmpty;
    String viewModelBranchName;
    String viewModelShopName;
    String viewModelAddress;
    boolean viewModelIsNotCancelled;
    boolean branchNameIsEmpty;
    boolean requestablePatientsIsEmpty;
    // 0x3f covers every source bit plus the model and invalidate bits. With none set, every
    // derived value falls to false or null and no view is written.
    if ((dirtyFlags & 0x3fL) != 0L) {
      // The plain getters are read only when the model itself changed (0x10) or on a full
      // invalidate (0x20).
      if ((dirtyFlags & 0x30L) != 0L) {
        if (viewModel != null) {
          viewModelIsCancelled = viewModel.getCancelled();
          viewModelBranchName = viewModel.getBranchName();
          viewModelShopName = viewModel.getShopName();
          viewModelAddress = viewModel.getAddress();
        } else {
          viewModelIsCancelled = false;
          viewModelBranchName = null;
          viewModelShopName = null;
          viewModelAddress = null;
        }
        // Example: getCancelled() true gives viewModelIsNotCancelled false, so mboundView12 gets
        // gone=false and mboundView4 gets gone=true. A null model counts as not cancelled.
        viewModelIsNotCancelled = !viewModelIsCancelled;
        // TextUtils.isEmpty is true for null or an empty string, so either one flags mboundView2
        // gone.
        branchNameIsEmpty = TextUtils.isEmpty(viewModelBranchName);
      } else {
        viewModelIsCancelled = false;
        viewModelIsNotCancelled = false;
        branchNameIsEmpty = false;
        viewModelBranchName = null;
        viewModelShopName = null;
        viewModelAddress = null;
      }
      if ((dirtyFlags & 0x31L) != 0L) {
        LiveData viewModelSubmitEnabled;
        if (viewModel != null) {
          viewModelSubmitEnabled = viewModel.getSubmitEnabled();
        } else {
          viewModelSubmitEnabled = null;
        }
        // Slot 0 ties later value changes to bit 0x1; a null LiveData leaves the slot without a
        // source.
        updateLiveDataRegistration(0, viewModelSubmitEnabled);
        // safeUnbox turns a null value into false, so an unset submit-enabled value gives
        // mboundView6 and mboundView7 gone=false.
        viewModelSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
      } else {
        viewModelSubmitEnabledValue = false;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData viewModelAlwaysPresentMedicalNotebook;
        if (viewModel != null) {
          viewModelAlwaysPresentMedicalNotebook = viewModel.getAlwaysPresentMedicalNotebook();
        } else {
          viewModelAlwaysPresentMedicalNotebook = null;
        }
        updateLiveDataRegistration(1, viewModelAlwaysPresentMedicalNotebook);
        alwaysPresentMedicalNotebookValue = ViewDataBinding.safeUnbox(viewModelAlwaysPresentMedicalNotebook != null ? (Boolean) viewModelAlwaysPresentMedicalNotebook.getValue() : null);
      } else {
        alwaysPresentMedicalNotebookValue = false;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        if (viewModel != null) {
          requestablePatients = viewModel.getRequestablePatients();
        } else {
          requestablePatients = null;
        }
        updateLiveDataRegistration(2, requestablePatients);
        if (requestablePatients != null) {
          requestablePatientsValue = requestablePatients.getValue();
        } else {
          requestablePatientsValue = null;
        }
        // A null list counts as not empty, so mboundView10 keeps gone=false until the list holds a
        // value.
        requestablePatientsIsEmpty = requestablePatientsValue != null ? requestablePatientsValue.isEmpty() : false;
      } else {
        requestablePatientsIsEmpty = false;
        requestablePatients = null;
        requestablePatientsValue = null;
      }
      // The selected list is re-read when either list, the model or everything changed, because
      // the divider depends on both lists.
      if ((dirtyFlags & 0x3cL) != 0L) {
        ObservableList selectedPatients;
        if (viewModel != null) {
          selectedPatients = viewModel.getSelectedPatients();
        } else {
          selectedPatients = null;
        }
        updateLiveDataRegistration(3, selectedPatients);
        List selectedPatientsValue = null;
        if (selectedPatients != null) {
          selectedPatientsValue = selectedPatients.getValue();
        }
        if (selectedPatientsValue != null) {
          selectedPatientsIsEmpty = selectedPatientsValue.isEmpty();
        } else {
          selectedPatientsIsEmpty = false;
        }
        // 0x40: the requestable list decides the divider only when the selected list is not empty
        if (selectedPatientsIsEmpty) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      } else {
        selectedPatientsIsEmpty = false;
      }
    } else {
      viewModelBranchName = null;
      viewModelShopName = null;
      viewModelAddress = null;
      requestablePatientsValue = null;
      viewModelIsCancelled = false;
      selectedPatientsIsEmpty = false;
      viewModelSubmitEnabledValue = false;
      alwaysPresentMedicalNotebookValue = false;
      requestablePatientsIsEmpty = false;
      viewModelIsNotCancelled = false;
      branchNameIsEmpty = false;
    }
    // With 0x40 set, the requestable list is read here even if its own bit was clean. Example:
    // only bit 0x8 is dirty and the selected list is [a]. The earlier block left
    // requestablePatientsIsEmpty false, and this block replaces it with the real value.
    if ((dirtyFlags & 0x40L) != 0L) {
      if (viewModel != null) {
        requestablePatients = viewModel.getRequestablePatients();
      }
      updateLiveDataRegistration(2, requestablePatients);
      if (requestablePatients != null) {
        requestablePatientsValue = requestablePatients.getValue();
      }
      if (requestablePatientsValue != null) {
        requestablePatientsIsEmpty = requestablePatientsValue.isEmpty();
      }
    }
    final long listDirtyFlags = dirtyFlags & 0x3cL;
    // The divider's gone flag is true when the selected list is empty, otherwise it follows the
    // requestable list. Selected [a] with requestable [] gives true, with [b] gives false, and
    // selected null with requestable null gives false.
    final boolean mboundView9Gone = listDirtyFlags != 0L ? (selectedPatientsIsEmpty ? true : requestablePatientsIsEmpty) : false;
    if ((dirtyFlags & 0x30L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelShopName);
      ViewUtils.setGone(this.mboundView12, viewModelIsNotCancelled);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelBranchName);
      ViewUtils.setGone(this.mboundView2, branchNameIsEmpty);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress);
      ViewUtils.setGone(this.mboundView4, viewModelIsCancelled);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      // Listeners are attached only on a full invalidate (0x20), which the constructor triggers
      // once.
      this.mboundView10.setOnClickListener(mCallback3);
      this.mboundView11.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      ViewUtils.setGone(this.mboundView10, requestablePatientsIsEmpty);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView5, alwaysPresentMedicalNotebookValue);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // Both views take the same flag, so a true submit-enabled value flags both gone.
      ViewUtils.setGone(this.mboundView6, viewModelSubmitEnabledValue);
      ViewUtils.setGone(this.mboundView7, viewModelSubmitEnabledValue);
    }
    if (listDirtyFlags != 0L) {
      ViewUtils.setGone(this.mboundView9, mboundView9Gone);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      // A selected-list or model change re-evaluates contentLayout here; an empty list flags it
      // gone, a null list does not.
      ViewUtils.setGone(this.contentLayout, selectedPatientsIsEmpty);
    }
  }
}
//CHECKSTYLE:ON
