/*
 * Binds the medicine alarm registration screen to MedicineAlarmRegisterViewModel. It finds the
 * screen's views and five included form layouts, pushes view model values into them, and sends
 * their clicks back to the view model. A change in any observed view model field sets a bit in
 * mDirtyFlags through onFieldChange, and setViewModel and invalidateAll set broader bits.
 * executeBindings then takes a snapshot of those bits and refreshes only the views whose mask
 * overlaps them. Clicks arrive through eight ClickListener instances, each carrying a source id
 * that onClick maps to one view model call, while lifecycle owners, invalidation and
 * pending-binding checks are passed on to every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ListBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.livedata.ObservableList;
import kotlin.Pair;

import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum;
import com.oblevel.okusuri.enums.AlarmRegisterFlowTypeEnum;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel;

import java.util.List;

/**
 * Acts as the ClickHandler for its own listeners, so every click lands in onClick below with the
 * source id given when that listener was built.
 */
public class MedicineAlarmRegisterBinding2 extends MedicineAlarmRegisterBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two binding slots: 0 to 12 are views of this layout, 13 to 17 are the included
        // layouts, and 18 to 21 are the id-bearing views handed to the superclass constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The error messages layout is included inside slot 1, the LinearLayoutCompat, and its
        // binding lands in slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"include_error_messages"},
            new int[] {13},
            new int[] {com.oblevel.okusuri.R.layout.include_error_messages});
        // Slots 4, 6, 7 and 8 each hold one manual input form include; their bindings land in
        // slots 14 to 17 and become the first to fourth form fields in that order.
        sIncludes.setIncludes(4, 
            new String[] {"include_manual_input_form"},
            new int[] {14},
            new int[] {com.oblevel.okusuri.R.layout.include_manual_input_form});
        sIncludes.setIncludes(6, 
            new String[] {"include_manual_input_form"},
            new int[] {15},
            new int[] {com.oblevel.okusuri.R.layout.include_manual_input_form});
        sIncludes.setIncludes(7, 
            new String[] {"include_manual_input_form"},
            new int[] {16},
            new int[] {com.oblevel.okusuri.R.layout.include_manual_input_form});
        sIncludes.setIncludes(8, 
            new String[] {"include_manual_input_form"},
            new int[] {17},
            new int[] {com.oblevel.okusuri.R.layout.include_manual_input_form});
        // Views with ids map to slots 18 to 21, which the private constructor casts and passes to
        // the superclass in the order root layout, app bar, scroll view, toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 18);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 19);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 20);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.rootLayout, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    /**
     * Each form include is its own binding; it receives its label, text, value and click handler
     * from executeBindings, not from the view model directly.
     */
    @NonNull
    private final app.databinding.ManualInputFormBinding firstManualInputForm;
    /**
     * Receives the whole error messages map, while the medicine card gets only the list stored
     * under the medicine error key.
     */
    @NonNull
    private final app.databinding.ErrorMessagesBinding errorMessagesInclude;
    @NonNull
    private final app.databinding.ManualInputFormBinding fourthManualInputForm;
    @NonNull
    private final app.databinding.ManualInputFormBinding secondManualInputForm;
    @NonNull
    private final app.databinding.ManualInputFormBinding thirdManualInputForm;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.FrameLayout bottomFrame;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton cancelButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton toggleButton;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Shows, through ListBindingAdapter.setErrors, the list stored under the error_key_medicine
     * string in the error messages map.
     */
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView medicineCardView;
    @NonNull
    private final androidx.cardview.widget.CardView historyCardView;
    @NonNull
    private final androidx.cardview.widget.CardView recordCardView;
    // listeners
    private final android.view.View.OnClickListener frameClickListener;
    /**
     * Each listener wraps this binding plus a fixed source id: 1 to 4 for the four forms, 5 for
     * the bottom frame, 6 for the primary button, 7 for the toggle button and 8 for the cancel
     * button. onClick dispatches on that id.
     */
    private final android.view.View.OnClickListener secondFormClickListener;
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener thirdFormClickListener;
    private final android.view.View.OnClickListener toggleClickListener;
    private final android.view.View.OnClickListener fourthFormClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener firstFormClickListener;

    /**
     * mapBindings walks the root view and fills the 22 slots described by sIncludes and
     * sViewsWithIds before the private constructor casts them.
     */
    public MedicineAlarmRegisterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MedicineAlarmRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable view model fields this binding can watch, matching
        // local field ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once the view has been found through it.
        this.coordinatorRoot.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.linearLayout.setTag(null);
        this.primaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.primaryButton.setTag(null);
        this.toggleButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.toggleButton.setTag(null);
        this.errorMessagesInclude = (app.databinding.ErrorMessagesBinding) bindings[13];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.errorMessagesInclude);
        this.cancelButton = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.cancelButton.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView.setTag(null);
        this.firstManualInputForm = (app.databinding.ManualInputFormBinding) bindings[14];
        setContainedBinding(this.firstManualInputForm);
        this.medicineCardView = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[5];
        this.medicineCardView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[6];
        this.contentFrame.setTag(null);
        this.secondManualInputForm = (app.databinding.ManualInputFormBinding) bindings[15];
        setContainedBinding(this.secondManualInputForm);
        this.historyCardView = (androidx.cardview.widget.CardView) bindings[7];
        this.historyCardView.setTag(null);
        this.thirdManualInputForm = (app.databinding.ManualInputFormBinding) bindings[16];
        setContainedBinding(this.thirdManualInputForm);
        this.recordCardView = (androidx.cardview.widget.CardView) bindings[8];
        this.recordCardView.setTag(null);
        this.fourthManualInputForm = (app.databinding.ManualInputFormBinding) bindings[17];
        setContainedBinding(this.fourthManualInputForm);
        this.bottomFrame = (android.widget.FrameLayout) bindings[9];
        this.bottomFrame.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same root view
        // returns this instance.
        setRootTag(root);
        // listeners
        this.secondFormClickListener = new ClickListener(this, 2);
        this.primaryClickListener = new ClickListener(this, 6);
        this.thirdFormClickListener = new ClickListener(this, 3);
        this.toggleClickListener = new ClickListener(this, 7);
        this.fourthFormClickListener = new ClickListener(this, 4);
        this.cancelClickListener = new ClickListener(this, 8);
        this.firstFormClickListener = new ClickListener(this, 1);
        this.frameClickListener = new ClickListener(this, 5);
        // Sets the full-rebind flag, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x400 is in the mask of every block that reads the view model
        // or writes views, so this bit alone forces all of them to run and older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Includes carry their own dirty state, so each one is invalidated too; requestRebind then
        // schedules a single executeBindings.
        errorMessagesInclude.invalidateAll();
        firstManualInputForm.invalidateAll();
        secondManualInputForm.invalidateAll();
        thirdManualInputForm.invalidateAll();
        fourthManualInputForm.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or any of the five includes has dirty flags; the
        // first hit returns at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessagesInclude.hasPendingBindings()) {
            return true;
        }
        if (firstManualInputForm.hasPendingBindings()) {
            return true;
        }
        if (secondManualInputForm.hasPendingBindings()) {
            return true;
        }
        if (thirdManualInputForm.hasPendingBindings()) {
            return true;
        }
        if (fourthManualInputForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so callers can tell the variable does
        // not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel ViewModel) {
        // Setting a view model, even null, sets 0x200. That bit is in every block mask except the
        // 0x400-only one, so all values are read again and observers are registered against the
        // new instance, but the listeners and static labels stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls in executeBindings: 0 preview amount, 1
        // error messages map, 2 all-day flag, 3 title text, 4 selected items, 5 subtitle, 6 flow
        // type, 7 enabled, 8 note. Unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviewAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDays((androidx.databinding.ObservableMap) object, fieldId);
            case 2 :
                return onChangeViewModelAllDay((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedItems((ObservableList) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelFlowType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviewAmount(androidx.lifecycle.MutableLiveData ViewModelPreviewAmount, int fieldId) {
        // Field id 0 signals a change of the whole observed value. Only that case sets bit 0x1 and
        // returns true to ask for a rebind; the handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDays(androidx.databinding.ObservableMap ViewModelSelectedDays, int fieldId) {
        // Called for the error messages map registered under id 1; bit 0x2 refreshes both the
        // error include and the medicine card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllDay(androidx.lifecycle.MutableLiveData ViewModelAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItems(ObservableList ViewModelSelectedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
        // Bit 0x20 is inside the all-day mask 0x624, so a subtitle change re-reads the all-day
        // flag before deciding what the end-date form shows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlowType(androidx.lifecycle.MutableLiveData ViewModelFlowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData inside the includes is observed on the
        // same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        errorMessagesInclude.setLifecycleOwner(lifecycleOwner);
        firstManualInputForm.setLifecycleOwner(lifecycleOwner);
        secondManualInputForm.setLifecycleOwner(lifecycleOwner);
        thirdManualInputForm.setLifecycleOwner(lifecycleOwner);
        fourthManualInputForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineAlarmRegisterViewModel viewModel = mViewModel;
        boolean viewModelFlowTypeEQUALSMEDICALNOTEBOOK = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        String viewModelNoteGetValue = null;
        boolean viewModelSelectedItemsSizeInt1 = false;
        androidx.databinding.ObservableMap viewModelSelectedDays = null;
        boolean cancelButtonVisible = false;
        String viewModelTitleLabel = null;
        String toggleButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllDayGetValue = false;
        boolean viewModelSelectedItemsSizeInt10 = false;
        String viewModelTitleTextGetValue = null;
        boolean viewModelPreviewAmountGetValueNotNull = false;
        List medicineErrors = null;
        String viewModelAmountText = null;
        Pair viewModelPreviewAmountGetValue = null;
        String amountTextDescription = null;
        String titleTextDescription = null;

        // 0x7ff covers bits 0 to 10; with none of them set, no view model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each block below runs when its own field bit, the view model bit 0x200 or the
            // full-rebind bit 0x400 is set; for example 0x601 is 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                    LiveData viewModelPreviewAmount = null;
                    if (viewModel != null) {
                        viewModelPreviewAmount = viewModel.getPreviewAmount();
                    }
                    // Registering under id 0 on every pass keeps the observation on whatever
                    // LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelPreviewAmount);

                    if (viewModelPreviewAmount != null) {
                        viewModelPreviewAmountGetValue = (Pair) viewModelPreviewAmount.getValue();
                    }
                    viewModelPreviewAmountGetValueNotNull = viewModelPreviewAmountGetValue != null;
                    // Bits 0x4000 and 0x2000 live only in the local copy and record whether a pair
                    // is present; only 0x4000 leads to building the preview text further down.
                    if (viewModelPreviewAmountGetValueNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // The error messages map is held in viewModelSelectedDays and observed
                        // under id 1.
                        viewModelSelectedDays = viewModel.getErrorMessages();
                    }
                    updateRegistration(1, viewModelSelectedDays);

                    // The medicine card's list is looked up with the error_key_medicine string as
                    // key; a missing key leaves medicineErrors null.
                    if (viewModelSelectedDays != null) {
                        // errors shown on the medicine card
                        medicineErrors = (List) viewModelSelectedDays.get(medicineCardView.getResources().getString(com.oblevel.okusuri.R.string.error_key_medicine));
                    }
            }

            if ((dirtyFlags & 0x624L) != 0) {
                    LiveData viewModelAllDay = null;
                    if (viewModel != null) {
                        viewModelAllDay = viewModel.getAllDay();
                    }
                    updateLiveDataRegistration(2, viewModelAllDay);

                    // safeUnbox turns a null Boolean into false, so an unset all-day value counts
                    // as not all day.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllDayGetValue = ViewDataBinding.safeUnbox(viewModelAllDay != null ? (Boolean) viewModelAllDay.getValue() : null);
                    // 0x1000 marks all day and 0x800 marks not all day; only 0x800 causes the
                    // subtitle LiveData to be read below. Example: a subtitle change sets 0x20,
                    // this block re-reads all day, finds false, sets 0x800, and the new subtitle
                    // is fetched.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAllDayGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }

            // The 0x600 mask has no field bit: title label, update mode and amount text come from
            // plain getters and are read again only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                    boolean viewModelIsUpdateMode = false;
                    boolean viewModelIsUpdateModeForCancel = false;
                    if (viewModel != null) {
                        viewModelTitleLabel = viewModel.getTitleLabel();
                        viewModelIsUpdateMode = viewModel.isUpdateMode();
                        viewModelIsUpdateModeForCancel = viewModel.isUpdateMode();
                        viewModelAmountText = viewModel.getAmountText();
                    }
                    if (viewModelIsUpdateMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // The content descriptions wrap the title label and amount text in format
                    // strings, so the description differs from the raw visible text.
                    titleTextDescription = titleText.getResources().getString(com.oblevel.okusuri.R.string.format_title_description, viewModelTitleLabel);
                    // In update mode the toggle button is labelled with label_update, otherwise
                    // with label_register, matching the branch taken for click source 7.
                    toggleButtonText = toggleButton.getResources().getString(viewModelIsUpdateMode ? com.oblevel.okusuri.R.string.label_update : com.oblevel.okusuri.R.string.label_register);
                    amountTextDescription = amountText.getResources().getString(com.oblevel.okusuri.R.string.format_amount_description, viewModelAmountText);
                    // The cancel button is shown only outside update mode.
                    cancelButtonVisible = !viewModelIsUpdateModeForCancel;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData viewModelTitleText = null;
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(3, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGetValue = (String) viewModelTitleText.getValue();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableList viewModelSelectedItems = null;
                    if (viewModel != null) {
                        viewModelSelectedItems = viewModel.getSelectedItems();
                    }
                    // The selected items list is observed under id 4; a null list or a null value
                    // counts as size 0.
                    updateLiveDataRegistration(4, viewModelSelectedItems);

                    List viewModelSelectedItemsGetValue = null;
                    if (viewModelSelectedItems != null) {
                        viewModelSelectedItemsGetValue = viewModelSelectedItems.getValue();
                    }
                    int viewModelSelectedItemsSize = 0;
                    if (viewModelSelectedItemsGetValue != null) {
                        viewModelSelectedItemsSize = viewModelSelectedItemsGetValue.size();
                    }
                    // The bottom frame shows only at exactly 10 items and the primary button only
                    // at exactly 1. Any other count hides both.
                    // Times can be added while there are fewer than ten.
                    viewModelSelectedItemsSizeInt10 = viewModelSelectedItemsSize < 10;
                    // The primary button needs exactly one item. Example: 0 items show the frame
                    // only, 1 shows both, 5 shows the frame only, and 10 or more hide both.
                    viewModelSelectedItemsSizeInt1 = viewModelSelectedItemsSize == 1;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData viewModelFlowType = null;
                    if (viewModel != null) {
                        viewModelFlowType = viewModel.getFlowType();
                    }
                    updateLiveDataRegistration(6, viewModelFlowType);

                    // Compared by identity; a null LiveData or a null value gives false, leaving
                    // the usage form editable.
                    viewModelFlowTypeEQUALSMEDICALNOTEBOOK = (viewModelFlowType != null ? (AlarmRegisterFlowTypeEnum) viewModelFlowType.getValue() : null) == AlarmRegisterFlowTypeEnum.MEDICAL_NOTEBOOK;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData viewModelEnabled = null;
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelEnabled);

                    // A null enabled value unboxes to false and disables the toggle button.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData viewModelNote = null;
                    if (viewModel != null) {
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(8, viewModelNote);

                    if (viewModelNote != null) {
                        viewModelNoteGetValue = (String) viewModelNote.getValue();
                    }
            }
        }

        String viewModelPreviewAmountText = null;
        // Runs only when the preview pair was non-null. The text is the pair's first string
        // followed by the unit's label; for example, first "2" with label "x" gives "2x".
        if ((dirtyFlags & 0x4000L) != 0) {
                AlarmAmountUnitTypeEnum viewModelPreviewAmountGetValueSecond = null;
                String viewModelPreviewAmountGetValueFirst = null;
                if (viewModelPreviewAmountGetValue != null) {
                    viewModelPreviewAmountGetValueSecond = (AlarmAmountUnitTypeEnum) viewModelPreviewAmountGetValue.getSecond();
                    viewModelPreviewAmountGetValueFirst = (String) viewModelPreviewAmountGetValue.getFirst();
                }
                String viewModelPreviewAmountGetValueSecondGetLabel = null;
                if (viewModelPreviewAmountGetValueSecond != null) {
                    viewModelPreviewAmountGetValueSecondGetLabel = viewModelPreviewAmountGetValueSecond.getLabel();
                }
                viewModelPreviewAmountText = viewModelPreviewAmountGetValueFirst + viewModelPreviewAmountGetValueSecondGetLabel;
        }

        String viewModelSubtitleGetValue = null;
        // The subtitle is fetched and registered under id 5 only in the not-all-day case flagged
        // by 0x800.
        if ((dirtyFlags & 0x800L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(5, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                }
        }

        // When the all-day block ran, all day shows the label_no_end_date string and otherwise the
        // subtitle value. Outside that block the value is set to null but never applied, since the
        // second form is updated only under the same condition.
        boolean allDayChanged = (dirtyFlags & 0x624L) != 0;
        if (allDayChanged) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAllDayGetValue) {
                    viewModelSubtitleGetValue = getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_no_end_date);
                }
        }
        else {
                viewModelSubtitleGetValue = null;
        }

        boolean previewAmountChanged = (dirtyFlags & 0x601L) != 0;
        String fourthFormValue = null;
        if (previewAmountChanged) {
                // A missing preview pair clears the fourth form with an empty string rather than
                // null.
                fourthFormValue = viewModelPreviewAmountGetValueNotNull ? viewModelPreviewAmountText : "";
        }

        // Only a full invalidate attaches the listeners and writes the static labels, hints and
        // descriptions.
        if ((dirtyFlags & 0x400L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            // The toggle button goes through ViewUtils.setDebouncedClickListener instead of the
            // plain setOnClickListener used for the other two buttons.
            ViewUtils.setDebouncedClickListener(this.toggleButton, toggleClickListener, false);
            this.cancelButton.setOnClickListener(cancelClickListener);
            // Each form's description is its label followed by the shared description_input_suffix
            // string.
            this.firstManualInputForm.setDescription(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_start_date) + getRoot().getResources().getString(com.oblevel.okusuri.R.string.description_input_suffix));
            this.firstManualInputForm.setLabel(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_start_date));
            this.firstManualInputForm.setOnClick(firstFormClickListener);
            this.secondManualInputForm.setDescription(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_end_date) + getRoot().getResources().getString(com.oblevel.okusuri.R.string.description_input_suffix));
            this.secondManualInputForm.setText(getRoot().getResources().getString(com.oblevel.okusuri.R.string.hint_end_date));
            this.secondManualInputForm.setLabel(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_end_date));
            this.secondManualInputForm.setOnClick(secondFormClickListener);
            this.thirdManualInputForm.setDescription(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_usage) + getRoot().getResources().getString(com.oblevel.okusuri.R.string.description_input_suffix));
            this.thirdManualInputForm.setText(getRoot().getResources().getString(com.oblevel.okusuri.R.string.hint_usage));
            this.thirdManualInputForm.setLabel(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_usage));
            this.thirdManualInputForm.setOnClick(thirdFormClickListener);
            this.fourthManualInputForm.setDescription(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_daily_dose) + getRoot().getResources().getString(com.oblevel.okusuri.R.string.description_input_suffix));
            this.fourthManualInputForm.setText(getRoot().getResources().getString(com.oblevel.okusuri.R.string.hint_daily_dose));
            this.fourthManualInputForm.setLabel(getRoot().getResources().getString(com.oblevel.okusuri.R.string.label_daily_dose));
            this.fourthManualInputForm.setOnClick(fourthFormClickListener);
            // Clicking the bottom frame sends source 5, which calls onAddAlarmTime on the view
            // model.
            this.bottomFrame.setOnClickListener(frameClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewUtils.setVisible(this.primaryButton, viewModelSelectedItemsSizeInt1);
            ViewUtils.setVisible(this.bottomFrame, viewModelSelectedItemsSizeInt10);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.toggleButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.toggleButton, toggleButtonText);
            ViewUtils.setVisible(this.cancelButton, cancelButtonVisible);
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountText);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleLabel);
            // Content descriptions are applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.amountText.setContentDescription(amountTextDescription);
                this.titleText.setContentDescription(titleTextDescription);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The whole map goes to the error include, which binds it during its own pass.
            this.errorMessagesInclude.setErrorMessages(viewModelSelectedDays);
            ListBindingAdapter.setErrors(this.medicineCardView, medicineErrors);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The first form's value follows the note LiveData observed under id 8.
            this.firstManualInputForm.setValue(viewModelNoteGetValue);
        }
        if (allDayChanged) {
            // The second form shows the end-date value worked out above from the all-day flag and
            // the subtitle.
            this.secondManualInputForm.setValue(viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // In the MEDICAL_NOTEBOOK flow the usage form is read-only; its value still follows
            // the title text.
            this.thirdManualInputForm.setReadOnly(viewModelFlowTypeEQUALSMEDICALNOTEBOOK);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.thirdManualInputForm.setValue(viewModelTitleTextGetValue);
        }
        if (previewAmountChanged) {
            this.fourthManualInputForm.setValue(fourthFormValue);
        }
        // Includes run their pending bindings last, after this pass has pushed new values into
        // them, so their views reflect those values in the same pass.
        executeBindingsOn(errorMessagesInclude);
        executeBindingsOn(firstManualInputForm);
        executeBindingsOn(secondManualInputForm);
        executeBindingsOn(thirdManualInputForm);
        executeBindingsOn(fourthManualInputForm);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel once and does nothing when it is null, so clicks before
        // setViewModel, or after it is set to null, are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.showStartDateDialog();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showStartDateDialog();
                }
                break;
            }
            case 2: {
                // viewModel.showEndDateDialog();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showEndDateDialog();
                }
                break;
            }
            case 3: {
                // viewModel.showUsageInput();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showUsageInput();
                }
                break;
            }
            case 4: {
                // viewModel.showDailyDoseInput();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDailyDoseInput();
                }
                break;
            }
            case 5: {
                // viewModel.onAddAlarmTime();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source 5 is the bottom frame, which is visible only while fewer than ten
                    // items are selected.
                    viewModel.onAddAlarmTime();
                }
                break;
            }
            case 6: {
                // viewModel.onPrimaryClick();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source 6 is the primary button, which is visible only when exactly one item
                    // is selected.
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 7: {
                // viewModel.isUpdateMode() ? viewModel.onUpdateClick() : viewModel.onRegisterClick()
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // Update mode is read at click time rather than taken from the bound label, so
                    // the call follows the current mode even before the next rebind.
                    if (viewModel.isUpdateMode()) {
                        viewModel.onUpdateClick();
                    } else {
                        viewModel.onRegisterClick();
                    }
                }
                break;
            }
            case 8: {
                // viewModel.onInfinitePeriodToggled();
                com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source 8 comes from the cancel button's listener, so a cancel tap calls
                    // onInfinitePeriodToggled.
                    viewModel.onInfinitePeriodToggled();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-8 (0x1L-0x100L): observed view model fields, in onFieldChange order
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding after invalidateAll
    flag mapping end*/
}
