/*
 * Binds the medicine alarm setting screen to a MedicineAlarmSettingViewModel. The item list, the
 * current SettingMode and the selected patient decide which sections are shown, how two tab-like
 * text views look, and which patient name is displayed. Four click listeners route taps to
 * view-model actions. setViewModel, invalidateAll and the field-change handlers set bits in
 * dirtyFlags under a lock. executeBindings snapshots and clears those bits, then updates only the
 * views tied to the bits that were set. An included item binding gets a fixed title, subtitle and
 * click listener, and it is executed with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel;

import java.util.List;

import com.oblevel.okusuri.R;
import app.livedata.ObservableList;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;

public class MedicineAlarmSettingBinding2 extends MedicineAlarmSettingBinding implements ClickListener.ClickHandler {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    // The view at index 6 hosts one included layout, whose binding is stored in slot 10 of the
    // 16-slot array.
    includes = new IncludedLayouts(16);
    includes.setIncludes(6, new String[] {"item_medicine_alarm_setting_with_arrow"}, new int[] {10},
        new int[] {R.layout.item_medicine_alarm_setting_with_arrow});
    // These views are found only by id; slots 11 to 15 become the app bar, toolbar, setting layout
    // and the two medicine-list layouts passed to the superclass.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 11);
    viewsWithIds.put(R.id.toolbar, 12);
    viewsWithIds.put(R.id.setting_layout, 13);
    viewsWithIds.put(R.id.medicine_list_not_set, 14);
    viewsWithIds.put(R.id.medicine_list_already_set, 15);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  /**
   * Child binding of the included row; its invalidation, pending state, lifecycle owner and
   * execution follow this binding's own.
   */
  private final TitledItemBinding arrowItem;

  private final TextView nameText;

  // variables
  private final View.OnClickListener backListener;

  private final View.OnClickListener nameListener;

  private final View.OnClickListener deleteListener;

  private final View.OnClickListener toggleListener;

  public MedicineAlarmSettingBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }
  private MedicineAlarmSettingBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed fields, slots 0-2, which match the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.tabs.setTag(null);
    this.iconImage.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.arrowItem = (TitledItemBinding) bindings[10];
    setContainedBinding(this.arrowItem);
    this.nameText = (TextView) bindings[9];
    this.nameText.setTag(null);
    this.startTimeLayout.setTag(null);
    this.startTimeText.setTag(null);
    this.endTimeText.setTag(null);
    this.daysLayout.setTag(null);
    this.alarmIcon.setTag(null);
    setRootTag(root);
    // listeners
    this.backListener = new ClickListener(this, 3);
    this.nameListener = new ClickListener(this, 1);
    this.deleteListener = new ClickListener(this, 4);
    this.toggleListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 is enough, because every mask tested in executeBindings (0x19, 0x1a, 0x1c,
      // 0x10) contains it.
      dirtyFlags = 0x10L;
    }
    arrowItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (arrowItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the id for viewModel; any other id returns false.
    if (21 == variableId) {
      setViewModel((MedicineAlarmSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MedicineAlarmSettingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new view model re-reads items, state
      // and patient.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    arrowItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the items list (bit 0x1), slot 1 the state LiveData (bit 0x2), and slot 2 the
    // selected-patient LiveData (bit 0x4). Only fieldId 0, the whole-object change, marks the
    // binding dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList) object, fieldId);
      case 1 :
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPatient((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList ViewModelItems,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPatient(androidx.lifecycle.MutableLiveData ViewModelPatient, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock keeps changes that arrive during this pass for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    MedicineAlarmSettingViewModel viewModel = MedicineAlarmSettingBinding2.this.viewModel;
    // !viewModel.getItems().getValue().isEmpty()
    boolean viewModelItemsNotEmpty = false;
    // viewModel.getItems().getValue().isEmpty()
    boolean viewModelItemsGetValueIsEmpty = false;
    // viewModel.getState().getValue() != EDIT
    boolean viewModelStateNotEdit = false;
    // viewModel.getState().getValue() != REGISTER
    boolean viewModelStateNotRegister = false;
    Drawable titleTextBackground = null;
    int titleTextColor = 0;
    Drawable endTimeTextBackground = null;
    int endTimeTextColor = 0;
    // viewModel.getSelectedPatient().getValue().getName()
    String viewModelPatientGetValueGetName = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // A null view model, list or value leaves isEmpty false, so it is treated like a non-empty
      // list. For example, with no view model, viewModelItemsGetValueIsEmpty = false and
      // viewModelItemsNotEmpty = true.
      if ((dirtyFlags & 0x19L) != 0) {
        // viewModel.getItems()
        ObservableList viewModelItems = null;
        if (viewModel != null) {
          viewModelItems = viewModel.getItems();
        }
        // Registering slot 0 again ties case 0 of onFieldChange to the current view model's list.
        updateLiveDataRegistration(0, viewModelItems);
        // viewModel.getItems().getValue()
        List viewModelItemsGetValue = null;
        if (viewModelItems != null) {
          viewModelItemsGetValue = viewModelItems.getValue();
        }
        if (viewModelItemsGetValue != null) {
          viewModelItemsGetValueIsEmpty = viewModelItemsGetValue.isEmpty();
        }
        viewModelItemsNotEmpty = !viewModelItemsGetValueIsEmpty;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // viewModel.getState()
        LiveData viewModelState = null;
        if (viewModel != null) {
          viewModelState = viewModel.getState();
        }
        updateLiveDataRegistration(1, viewModelState);
        // viewModel.getState().getValue()
        MedicineAlarmSettingViewModel.SettingMode viewModelStateGetValue = null;
        if (viewModelState != null) {
          viewModelStateGetValue = (MedicineAlarmSettingViewModel.SettingMode) viewModelState.getValue();
        }
        // A null state, from no view model or no value, matches neither REGISTER nor EDIT, so both
        // "not" flags are true and both tabs take the off drawable and the physical_gray color.
        boolean viewModelStateRegister = viewModelStateGetValue == MedicineAlarmSettingViewModel.SettingMode.REGISTER;
        viewModelStateNotRegister = viewModelStateGetValue != MedicineAlarmSettingViewModel.SettingMode.REGISTER;
        boolean viewModelStateEdit = viewModelStateGetValue == MedicineAlarmSettingViewModel.SettingMode.EDIT;
        viewModelStateNotEdit = viewModelStateGetValue != MedicineAlarmSettingViewModel.SettingMode.EDIT;
        // Bits 0x20 to 0x1000 record which branch each resource lookup below takes; they are set
        // only in the local snapshot.
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModelStateRegister) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModelStateEdit) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }
        // endTimeText follows REGISTER and titleText follows EDIT. In EDIT mode, titleText gets
        // tab_edit_on and second_blue, while endTimeText gets tab_register_off and physical_gray.
        endTimeTextBackground = AppCompatResources.getDrawable(this.endTimeText.getContext(),
            viewModelStateRegister ? R.drawable.tab_register_on : R.drawable.tab_register_off);
        endTimeTextColor = ViewDataBinding.getColorFromResource(this.endTimeText,
            viewModelStateRegister ? R.color.second_blue : R.color.physical_gray);
        titleTextColor = viewModelStateEdit
            ? ViewDataBinding.getColorFromResource(this.titleText, R.color.second_blue)
            : ViewDataBinding.getColorFromResource(this.titleText, R.color.physical_gray);
        titleTextBackground = AppCompatResources.getDrawable(this.titleText.getContext(),
            viewModelStateEdit ? R.drawable.tab_edit_on : R.drawable.tab_edit_off);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // viewModel.getSelectedPatient()
        LiveData viewModelSelectedPatient = null;
        if (viewModel != null) {
          viewModelSelectedPatient = viewModel.getSelectedPatient();
        }
        updateLiveDataRegistration(2, viewModelSelectedPatient);
        // viewModel.getSelectedPatient().getValue()
        Patient viewModelSelectedPatientGetValue = null;
        if (viewModelSelectedPatient != null) {
          viewModelSelectedPatientGetValue = (Patient) viewModelSelectedPatient.getValue();
        }
        if (viewModelSelectedPatientGetValue != null) {
          // The name stays null when there is no view model, no LiveData or no selected patient.
          viewModelPatientGetValueGetName = viewModelSelectedPatientGetValue.getName();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
      // tabs and iconImage receive the not-EDIT flag, and daysLayout and alarmIcon receive the
      // not-REGISTER flag; in EDIT mode the first pair gets false and the second pair true.
      ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
      this.titleText.setTextColor(titleTextColor);
      ViewUtils.setGone(this.tabs, viewModelStateNotEdit);
      ViewUtils.setGone(this.iconImage, viewModelStateNotEdit);
      ViewBindingAdapter.setBackground(this.endTimeText, endTimeTextBackground);
      this.endTimeText.setTextColor(endTimeTextColor);
      ViewUtils.setGone(this.daysLayout, viewModelStateNotRegister);
      ViewUtils.setGone(this.alarmIcon, viewModelStateNotRegister);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Wiring: titleText gets id 2 (switchToEdit), the included row gets id 4 (refreshSetting),
      // startTimeText gets id 1 (patient dialog), and endTimeText gets id 3 (switchToRegister).
      this.titleText.setOnClickListener(toggleListener);
      this.arrowItem.setTitle(getRoot().getResources().getString(R.string.check_alarm_batch));
      this.arrowItem.setSubtitle(getRoot().getResources().getString(R.string.check_alarm_batch_info));
      this.arrowItem.setClickListener(this.deleteListener);
      this.startTimeText.setOnClickListener(this.nameListener);
      this.endTimeText.setOnClickListener(this.backListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // nameText and startTimeLayout receive opposite flags; for an empty list nameText gets false
      // and startTimeLayout gets true.
      ViewUtils.setGone(this.nameText, viewModelItemsNotEmpty);
      ViewUtils.setGone(this.startTimeLayout, viewModelItemsGetValueIsEmpty);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Shows the selected patient's name, which is null when no patient is available.
      TextViewBindingAdapter.setText(this.startTimeText, viewModelPatientGetValueGetName);
    }
    // Runs the included row's pending work, such as the title and listener set above, in the same
    // pass.
    ViewDataBinding.executeBindingsOn(this.arrowItem);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // sourceId is the id each ClickListener was given in the constructor; every case reads
    // viewModel once into a local and does nothing when it is null.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        MedicineAlarmSettingViewModel viewModel = MedicineAlarmSettingBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // The dialog title is the select_user string, resolved from startTimeText's resources.
          viewModel.showPatientSelectDialog(this.startTimeText.getResources().getString(R.string.select_user));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        MedicineAlarmSettingViewModel viewModel = MedicineAlarmSettingBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached through toggleListener, id 2, which is attached to titleText.
          viewModel.switchToEdit();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        MedicineAlarmSettingViewModel viewModel = MedicineAlarmSettingBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached through backListener, id 3, which is attached to endTimeText.
          viewModel.switchToRegister();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        MedicineAlarmSettingViewModel viewModel = MedicineAlarmSettingBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached through deleteListener, id 4, which is handed to the included row.
          viewModel.refreshSetting();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getItems()
      flag 1 (0x2L): viewModel.getState()
      flag 2 (0x4L): viewModel.getSelectedPatient()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flags 5-12 (0x20L-0x1000L): branches of the state-dependent resource lookups
    flag mapping end*/
}
