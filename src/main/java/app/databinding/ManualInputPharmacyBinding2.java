/*
 * Binds a manual pharmacy-entry layout to a ManualInputPharmacyViewModel. It maps the inflated
 * view tree into fields and fills the included error-message, header and form bindings, then keeps
 * them in step with the view model's LiveData values and error map. Observed changes reach
 * mDirtyFlags through onFieldChange and setViewModel, and executeBindings uses those bits to
 * choose which views to refresh before it flushes every included binding. Text typed into five of
 * the form inputs flows back to the view model through PropertyChangedInverseListener fields. Four
 * click listeners route taps to the view model through onClick. Until a view model is set, bound
 * values are null, the submit button is disabled and clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblevel.okusuri.R;
import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;
import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.ManualInputPharmacyViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ManualInputPharmacyBinding2 extends ManualInputPharmacyBinding implements ClickListener.ClickHandler {

    /**
     * Each setIncludes call names the bindings slot of a parent view and the slots where that
     * parent's included layouts store their bindings. For example, parent slot 5 holds two
     * include_manual_input_form bindings at slots 17 and 18, which the constructor casts to
     * mDosageInput and mPriceInput.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need only an id lookup and no binding logic; their slots 24 to 26 hold the app
     * bar, the toolbar and the scroll view handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the size of the bindings array, slots 0 through 26, and mapBindings is given the
        // same count; every slot used in the tables and the constructor must fall inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Parent slot 1 (mContainer1) holds the error-message include, stored at slot 14.
        sIncludes.setIncludes(1,
                new String[] {"include_error_messages"},
                new int[] {14},
                new int[] {R.layout.include_error_messages});
        sIncludes.setIncludes(2,
                new String[] {"include_my_menu_header"},
                new int[] {15},
                new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(3,
                new String[] {"include_manual_input_form"},
                new int[] {16},
                new int[] {R.layout.include_manual_input_form});
        sIncludes.setIncludes(5,
                new String[] {"include_manual_input_form", "include_manual_input_form"},
                new int[] {17, 18},
                new int[] {R.layout.include_manual_input_form, R.layout.include_manual_input_form});
        sIncludes.setIncludes(6,
                new String[] {"include_my_menu_header"},
                new int[] {19},
                new int[] {R.layout.include_my_menu_header});
        // Parent slot 8 (mContainer4) holds three form includes at slots 20, 21 and 22, which the
        // constructor casts to mMemoInput, mQuantityInput and mDateInput in that order.
        sIncludes.setIncludes(8,
                new String[] {"include_manual_input_form", "include_manual_input_form", "include_manual_input_form"},
                new int[] {20, 21, 22},
                new int[] {R.layout.include_manual_input_form, R.layout.include_manual_input_form, R.layout.include_manual_input_form});
        sIncludes.setIncludes(9,
                new String[] {"include_my_menu_header"},
                new int[] {23},
                new int[] {R.layout.include_my_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.nestedScrollView, 26);
    }

    /**
     * Filled from fixed bindings slots in the constructor: slots 0 to 13 are plain views and slots
     * 14 to 23 are included bindings.
     */
    private final CoordinatorLayout mCoordinator;
    private final LinearLayout mContainer1;
    /**
     * The first card, slot 10; it shows the key_card error list and carries click id 2.
     */
    private final CustomCardView mCardView;
    private final ValueMapTextBinding mErrorMessages;
    private final TextView mTitleText;
    private final AppCompatButton mSubmitButton;
    private final LinearLayout mCancelContainer;
    private final FrameLayout mFrame;
    private final IconTextBinding mMenuHeader;
    private final LinearLayout mContainer2;
    private final IncludeManualInputFormBinding mNameInput;
    private final CustomCardView mCardView2;
    private final LinearLayout mContainer3;
    private final IncludeManualInputFormBinding mDosageInput;
    private final IncludeManualInputFormBinding mPriceInput;
    private final FrameLayout mFrame2;
    private final IconTextBinding mMenuHeader2;
    private final CustomCardView mCardView3;
    private final LinearLayout mContainer4;
    private final IncludeManualInputFormBinding mMemoInput;
    private final IncludeManualInputFormBinding mQuantityInput;
    private final IncludeManualInputFormBinding mDateInput;
    private final FrameLayout mFrame3;
    private final IconTextBinding mMenuHeader3;
    /**
     * Created once in the constructor and attached again on each full rebind; their numbers 1 to 4
     * match the cases in onClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // Each bit marks one observed value as changed; 0x400 forces a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 27-slot array using the include and id tables, then passes
     * that array to the private constructor.
     */
    public ManualInputPharmacyBinding2(DataBindingComponent bindingComponent,
                                       View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27,
                        sIncludes,
                        sViewsWithIds)
        );
    }

    /**
     * The 9 passed to the superclass is the number of observation slots. It matches slot ids 0 to
     * 8, which executeBindings uses with updateRegistration and updateLiveDataRegistration.
     */
    private ManualInputPharmacyBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[24]
                , (NestedScrollView) bindings[26]
                , (Toolbar) bindings[25]
        );
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, so the view's tag no
        // longer holds it.
        this.mCoordinator.setTag(null);
        this.mContainer1 = (LinearLayout) bindings[1];
        this.mContainer1.setTag(null);
        this.mCardView = (CustomCardView) bindings[10];
        this.mCardView.setTag(null);
        this.mErrorMessages = (ValueMapTextBinding) bindings[14];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding's pass.
        setContainedBinding(this.mErrorMessages);
        this.mTitleText = (TextView) bindings[11];
        this.mTitleText.setTag(null);
        this.mSubmitButton = (AppCompatButton) bindings[12];
        this.mSubmitButton.setTag(null);
        this.mCancelContainer = (LinearLayout) bindings[13];
        this.mCancelContainer.setTag(null);
        this.mFrame = (FrameLayout) bindings[2];
        this.mFrame.setTag(null);
        this.mMenuHeader = (IconTextBinding) bindings[15];
        setContainedBinding(this.mMenuHeader);
        this.mContainer2 = (LinearLayout) bindings[3];
        this.mContainer2.setTag(null);
        this.mNameInput = (IncludeManualInputFormBinding) bindings[16];
        setContainedBinding(this.mNameInput);
        this.mCardView2 = (CustomCardView) bindings[4];
        this.mCardView2.setTag(null);
        this.mContainer3 = (LinearLayout) bindings[5];
        this.mContainer3.setTag(null);
        this.mDosageInput = (IncludeManualInputFormBinding) bindings[17];
        setContainedBinding(this.mDosageInput);
        this.mPriceInput = (IncludeManualInputFormBinding) bindings[18];
        setContainedBinding(this.mPriceInput);
        this.mFrame2 = (FrameLayout) bindings[6];
        this.mFrame2.setTag(null);
        this.mMenuHeader2 = (IconTextBinding) bindings[19];
        setContainedBinding(this.mMenuHeader2);
        this.mCardView3 = (CustomCardView) bindings[7];
        this.mCardView3.setTag(null);
        this.mContainer4 = (LinearLayout) bindings[8];
        this.mContainer4.setTag(null);
        this.mMemoInput = (IncludeManualInputFormBinding) bindings[20];
        setContainedBinding(this.mMemoInput);
        this.mQuantityInput = (IncludeManualInputFormBinding) bindings[21];
        setContainedBinding(this.mQuantityInput);
        this.mDateInput = (IncludeManualInputFormBinding) bindings[22];
        setContainedBinding(this.mDateInput);
        this.mFrame3 = (FrameLayout) bindings[9];
        this.mFrame3.setTag(null);
        this.mMenuHeader3 = (IconTextBinding) bindings[23];
        setContainedBinding(this.mMenuHeader3);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        // Schedules the first pass, which runs the one-time 0x400 setup and reads every value.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400. That bit appears in every mask in executeBindings, so
     * the next pass re-reads all values and repeats the static setup. Each included binding is
     * invalidated as well. The flag is written under the lock before requestRebind, so the
     * scheduled pass sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        this.mErrorMessages.invalidateAll();
        this.mMenuHeader.invalidateAll();
        this.mNameInput.invalidateAll();
        this.mDosageInput.invalidateAll();
        this.mPriceInput.invalidateAll();
        this.mMenuHeader2.invalidateAll();
        this.mMemoInput.invalidateAll();
        this.mQuantityInput.invalidateAll();
        this.mDateInput.invalidateAll();
        this.mMenuHeader3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while any of its ten included bindings
     * still has pending work. The children are checked only after this binding's own flags are
     * found to be zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mErrorMessages.hasPendingBindings()) {
            return true;
        }
        if (mMenuHeader.hasPendingBindings()) {
            return true;
        }
        if (mNameInput.hasPendingBindings()) {
            return true;
        }
        if (mDosageInput.hasPendingBindings()) {
            return true;
        }
        if (mPriceInput.hasPendingBindings()) {
            return true;
        }
        if (mMenuHeader2.hasPendingBindings()) {
            return true;
        }
        if (mMemoInput.hasPendingBindings()) {
            return true;
        }
        if (mQuantityInput.hasPendingBindings()) {
            return true;
        }
        if (mDateInput.hasPendingBindings()) {
            return true;
        }
        if (mMenuHeader3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, and it goes to setViewModel. A non-null object of another
     * type makes the cast throw. Any other id returns false, which tells the caller the variable
     * was not set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ManualInputPharmacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every value mask, 0x601 through 0x700. So the next pass re-reads every
     * LiveData from the new model and moves each observation slot onto the new objects, while the
     * static 0x400 setup is skipped. With null, every value binds as null and submit becomes
     * disabled.
     */
    @Override
    public void setViewModel(ManualInputPharmacyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change callbacks registered on this binding that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Gives every included binding the same owner, so the LiveData observations inside them follow
     * the same lifecycle as this binding's observations.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mErrorMessages.setLifecycleOwner(lifecycleOwner);
        this.mMenuHeader.setLifecycleOwner(lifecycleOwner);
        this.mNameInput.setLifecycleOwner(lifecycleOwner);
        this.mDosageInput.setLifecycleOwner(lifecycleOwner);
        this.mPriceInput.setLifecycleOwner(lifecycleOwner);
        this.mMenuHeader2.setLifecycleOwner(lifecycleOwner);
        this.mMemoInput.setLifecycleOwner(lifecycleOwner);
        this.mQuantityInput.setLifecycleOwner(lifecycleOwner);
        this.mDateInput.setLifecycleOwner(lifecycleOwner);
        this.mMenuHeader3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the slot under which a changed observable was registered. Each slot sets its own
     * bit, and returning true makes the base class request a rebind. As registered in
     * executeBindings, the slots are: 0 quantity, 1 date, 2 price, 3 dosage, 4 error map, 5 name,
     * 6 title, 7 hospital name, 8 submit-enabled. Example: a new title value on slot 6 reaches
     * case 6, which sets 0x40, so only the 0x640 block runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDosage((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNotes((androidx.databinding.ObservableMap) object, fieldId);
            case 5 :
                return onChangeViewModelQuantity((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelMemo((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelDate((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelMedicines((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change id that LiveData and map observations report; any
     * other id is ignored and returns false. Bit 0x1 makes the next pass re-read the quantity
     * value.
     */
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the date value and push it to mDateInput.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read the price value and push it to mPriceInput.
     */
    private boolean onChangeViewModelDosage(MutableLiveData ViewModelDosage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read the dosage value and push it to mDosageInput.
     */
    private boolean onChangeViewModelPrice(MutableLiveData ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass look up every error list in the map again and push all of them.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableMap ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read the name value and push it to mNameInput.
     */
    private boolean onChangeViewModelQuantity(MutableLiveData ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-read the title and set mTitleText.
     */
    private boolean onChangeViewModelMemo(MutableLiveData ViewModelMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass re-read getHospitalName() and push it to mMemoInput.
     */
    private boolean onChangeViewModelDate(MutableLiveData ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass re-read submit-enabled and set the submit button's enabled
     * state.
     */
    private boolean onChangeViewModelMedicines(androidx.lifecycle.LiveData ViewModelMedicines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change that lands during the pass
     * sets fresh bits for a later pass instead of being lost. Each value mask combines that
     * value's bit with 0x200 and 0x400. For example, a price change sets 0x4, and 0x4 & 0x604 is
     * non-zero, so only the price block calls getPrice() and only mPriceInput.setValue runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualInputPharmacyViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableMap viewModelNotes = null;
        List memoCardErrors = null;
        List priceCardErrors = null;
        List dateErrors = null;
        List dosageCardErrors = null;
        List dateCardErrors = null;
        List cardErrors = null;
        List dosageErrors = null;
        List quantityErrors = null;
        List priceErrors = null;
        List quantityCardErrors = null;
        List memoErrors = null;
        String viewModelQuantity = null;
        String viewModelDate = null;
        String viewModelPrice = null;
        String viewModelDosage = null;
        String viewModelName = null;
        String viewModelTitle = null;
        String viewModelMemo = null;
        boolean submitValid = false;

        // 0x7ff covers all eleven bits, so every lookup is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelQuantityData = null;
                if (viewModel != null) {
                    viewModelQuantityData = viewModel.getQuantity();
                }
                // Moves slot 0 onto whatever object getQuantity returns now and drops the earlier
                // observation; with no view model it passes null, which only clears the slot.
                updateLiveDataRegistration(0, viewModelQuantityData);
                if (viewModelQuantityData != null) {
                    // A LiveData that holds no value yet yields null, and that null is later
                    // passed to setValue.
                    viewModelQuantity = (String) viewModelQuantityData.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelDateData = null;
                if (viewModel != null) {
                    viewModelDateData = viewModel.getDate();
                }
                updateLiveDataRegistration(1, viewModelDateData);
                if (viewModelDateData != null) {
                    viewModelDate = (String) viewModelDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelPriceData = null;
                if (viewModel != null) {
                    viewModelPriceData = viewModel.getPrice();
                }
                updateLiveDataRegistration(2, viewModelPriceData);
                if (viewModelPriceData != null) {
                    viewModelPrice = (String) viewModelPriceData.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData viewModelDosageData = null;
                if (viewModel != null) {
                    viewModelDosageData = viewModel.getDosage();
                }
                updateLiveDataRegistration(3, viewModelDosageData);
                if (viewModelDosageData != null) {
                    viewModelDosage = (String) viewModelDosageData.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // The error map is registered at slot 4 with updateRegistration rather than
                    // the LiveData variant, so any change to its entries sets bit 0x10 and
                    // refreshes every error list below.
                    viewModelNotes = viewModel.getErrors();
                }
                updateRegistration(4, viewModelNotes);
                if (viewModelNotes != null) {
                    // Each list is looked up under a string-resource key read through some view's
                    // resources. Card-level lists go to the three card views and field-level lists
                    // go to the individual inputs. A key absent from the map leaves its list null.
                    memoCardErrors = (List) viewModelNotes.get(mCardView3.getResources().getString(R.string.key_memo));
                    priceCardErrors = (List) viewModelNotes.get(mCardView2.getResources().getString(R.string.key_price));
                    dateErrors = (List) viewModelNotes.get(getRoot().getResources().getString(R.string.key_date));
                    dosageCardErrors = (List) viewModelNotes.get(mCardView2.getResources().getString(R.string.key_dosage));
                    dateCardErrors = (List) viewModelNotes.get(mCardView3.getResources().getString(R.string.key_date));
                    cardErrors = (List) viewModelNotes.get(mCardView.getResources().getString(R.string.key_card));
                    dosageErrors = (List) viewModelNotes.get(getRoot().getResources().getString(R.string.key_dosage));
                    quantityErrors = (List) viewModelNotes.get(getRoot().getResources().getString(R.string.key_quantity));
                    priceErrors = (List) viewModelNotes.get(getRoot().getResources().getString(R.string.key_price));
                    quantityCardErrors = (List) viewModelNotes.get(mCardView3.getResources().getString(R.string.key_quantity));
                    memoErrors = (List) viewModelNotes.get(getRoot().getResources().getString(R.string.key_memo));
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelNameData = null;
                if (viewModel != null) {
                    viewModelNameData = viewModel.getName();
                }
                updateLiveDataRegistration(5, viewModelNameData);
                if (viewModelNameData != null) {
                    viewModelName = (String) viewModelNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelTitleData = null;
                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitle();
                }
                updateLiveDataRegistration(6, viewModelTitleData);
                if (viewModelTitleData != null) {
                    viewModelTitle = (String) viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData viewModelMemoData = null;
                if (viewModel != null) {
                    viewModelMemoData = viewModel.getHospitalName();
                }
                updateLiveDataRegistration(7, viewModelMemoData);
                if (viewModelMemoData != null) {
                    viewModelMemo = (String) viewModelMemoData.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(8, viewModelSubmitEnabled);
                // safeUnbox turns a null Boolean into false. So the button stays disabled when
                // there is no view model, no LiveData or no value yet.
                submitValid = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            }
        }
        // Static setup that runs only on a full rebind. It attaches the click listeners, sets
        // header icons and titles, input titles, hint text, required flags and length limits, and
        // hooks up the inverse listeners that write typed text back.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mCardView.setOnClickListener(this.mCallback2);
            this.mSubmitButton.setOnClickListener(this.mCallback3);
            this.mCancelContainer.setOnClickListener(this.mCallback4);
            this.mMenuHeader.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bookmark_orange_24dp));
            this.mMenuHeader.setTitle(getRoot().getResources().getString(R.string.name_prescription_photo_information));
            this.mNameInput.setTitle(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_name_title));
            this.mNameInput.setRequired(true);
            this.mNameInput.setClickListener(this.mCallback1);
            this.mDosageInput.setText(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_dosage_hint));
            this.mDosageInput.setTitle(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_dosage_title));
            this.mDosageInput.setRequired(true);
            this.mDosageInput.setMaxLength(60);
            // The first listener argument is the one attached on the previous full rebind, null
            // the first time, and the second is the one to attach now. The stored fields are
            // brought up to date at the end of this pass.
            ViewDataBinding.setBindingInverseListener(this.mDosageInput
                , this.mDosageInverse
                , this.mDosageListener);
            this.mPriceInput.setText(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_price_hint));
            this.mPriceInput.setTitle(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_price_title));
            this.mPriceInput.setRequired(false);
            this.mPriceInput.setMaxLength(20);
            ViewDataBinding.setBindingInverseListener(this.mPriceInput
                , this.mPriceInverse
                , this.mPriceListener);
            this.mMenuHeader2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medicine_green_24dp));
            this.mMenuHeader2.setTitle(getRoot().getResources().getString(R.string.name_medicine_information));
            this.mMemoInput.setText(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_memo_hint));
            this.mMemoInput.setTitle(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_memo_title));
            this.mMemoInput.setRequired(true);
            this.mMemoInput.setMaxLength(60);
            ViewDataBinding.setBindingInverseListener(this.mMemoInput
                , this.mMemoInverse
                , this.mMemoListener);
            this.mQuantityInput.setText(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_quantity_hint));
            this.mQuantityInput.setTitle(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_quantity_title));
            this.mQuantityInput.setRequired(false);
            this.mQuantityInput.setMaxLength(40);
            ViewDataBinding.setBindingInverseListener(this.mQuantityInput
                , this.mQuantityInverse
                , this.mQuantityListener);
            this.mDateInput.setText(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_date_hint));
            this.mDateInput.setTitle(getRoot().getResources().getString(R.string.fragment_manual_input_pharmacy_date_title));
            this.mDateInput.setRequired(false);
            this.mDateInput.setMaxLength(20);
            // The date input is wired to mNameInverse and mNameListener, and mNameListener's
            // onChange writes the date input's value into getDate().
            ViewDataBinding.setBindingInverseListener(this.mDateInput
                , this.mNameInverse
                , this.mNameListener);
            this.mMenuHeader3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_comment_yellow_24dp));
            this.mMenuHeader3.setTitle(getRoot().getResources().getString(R.string.name_remarks));
        }
        // Pushes the error lists looked up above. When the map is absent they are all null, so
        // every card and input receives null.
        if ((dirtyFlags & 0x610L) != 0) {
            ListBindingAdapter.setErrors(this.mCardView, cardErrors);
            this.mErrorMessages.setValues(viewModelNotes);
            ListBindingAdapter.setErrors(this.mCardView2
                , dosageCardErrors
                , priceCardErrors);
            this.mDosageInput.setErrors(dosageErrors);
            this.mPriceInput.setErrors(priceErrors);
            ListBindingAdapter.setErrors(this.mCardView3
                , memoCardErrors
                , dateCardErrors
                , quantityCardErrors);
            this.mMemoInput.setErrors(memoErrors);
            this.mQuantityInput.setErrors(quantityErrors);
            this.mDateInput.setErrors(dateErrors);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mSubmitButton.setEnabled(submitValid);
        }
        // Each input's value is pushed only when its own bit, 0x200 or 0x400 is set. The name
        // input has no inverse listener here, so its value flows one way only.
        if ((dirtyFlags & 0x620L) != 0) {
            this.mNameInput.setValue(viewModelName);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mDosageInput.setValue(viewModelDosage);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mPriceInput.setValue(viewModelPrice);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mMemoInput.setValue(viewModelMemo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mQuantityInput.setValue(viewModelQuantity);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mDateInput.setValue(viewModelDate);
        }
        // Recorded after the setup block, so later full rebinds pass the same listener as both old
        // and new, and setBindingInverseListener then leaves the registration as it is.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mDosageInverse = this.mDosageListener;
            this.mPriceInverse = this.mPriceListener;
            this.mMemoInverse = this.mMemoListener;
            this.mQuantityInverse = this.mQuantityListener;
            this.mNameInverse = this.mNameListener;
        }
        // Flushes each included binding now, after its values were set above, so the whole screen
        // updates in this one pass. These calls run even when none of this binding's own bits were
        // dirty.
        executeBindingsOn(this.mErrorMessages);
        executeBindingsOn(this.mMenuHeader);
        executeBindingsOn(this.mNameInput);
        executeBindingsOn(this.mDosageInput);
        executeBindingsOn(this.mPriceInput);
        executeBindingsOn(this.mMenuHeader2);
        executeBindingsOn(this.mMemoInput);
        executeBindingsOn(this.mQuantityInput);
        executeBindingsOn(this.mDateInput);
        executeBindingsOn(this.mMenuHeader3);
    }

    /**
     * Each holds the listener last attached to its input by the full-rebind setup; all are null
     * until the first pass finishes.
     */
    private InverseBindingListener mNameInverse;
    private InverseBindingListener mDosageInverse;
    private InverseBindingListener mPriceInverse;
    private InverseBindingListener mQuantityInverse;
    private InverseBindingListener mMemoInverse;
    /**
     * Registered on mDosageInput for property id 19. No write happens when the view model or its
     * LiveData is null, so edits made before setViewModel never reach the model. The write changes
     * the LiveData observed at slot 3, whose bit 0x8 makes the next pass push the same text back
     * into the input.
     */
    private ViewDataBinding.PropertyChangedInverseListener mDosageListener = new ViewDataBinding.PropertyChangedInverseListener
            (19) {
        @Override
        public void onChange() {
            // Write the text typed into the dosage input back to the view model.
            String dosageGetValue = mDosageInput.getValue();
            ManualInputPharmacyViewModel viewModel = ManualInputPharmacyBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelDosage = viewModel.getDosage();
                if (viewModelDosage != null) {
                    viewModelDosage.setValue(dosageGetValue);
                }
            }
        }
    };

    /**
     * Same write-back for the price input. It writes into getPrice(), which is observed at slot 2
     * and pushed back to the input through bit 0x4.
     */
    private ViewDataBinding.PropertyChangedInverseListener mPriceListener = new ViewDataBinding.PropertyChangedInverseListener
            (19) {
        @Override
        public void onChange() {
            String priceGetValue = mPriceInput.getValue();
            ManualInputPharmacyViewModel viewModel = ManualInputPharmacyBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelPrice = viewModel.getPrice();
                if (viewModelPrice != null) {
                    viewModelPrice.setValue(priceGetValue);
                }
            }
        }
    };

    /**
     * Writes the memo input's text into getHospitalName(), the same LiveData that the 0x80 block
     * reads to fill this input.
     */
    private ViewDataBinding.PropertyChangedInverseListener mMemoListener = new ViewDataBinding.PropertyChangedInverseListener
            (19) {
        @Override
        public void onChange() {
            String memoGetValue = mMemoInput.getValue();
            ManualInputPharmacyViewModel viewModel = ManualInputPharmacyBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelMemo = viewModel.getHospitalName();
                if (viewModelMemo != null) {
                    viewModelMemo.setValue(memoGetValue);
                }
            }
        }
    };

    /**
     * Writes the quantity input's text into getQuantity(), which is observed at slot 0 and pushed
     * back through bit 0x1.
     */
    private ViewDataBinding.PropertyChangedInverseListener mQuantityListener = new ViewDataBinding.PropertyChangedInverseListener
            (19) {
        @Override
        public void onChange() {
            String quantityGetValue = mQuantityInput.getValue();
            ManualInputPharmacyViewModel viewModel = ManualInputPharmacyBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelQuantity = viewModel.getQuantity();
                if (viewModelQuantity != null) {
                    viewModelQuantity.setValue(quantityGetValue);
                }
            }
        }
    };

    /**
     * Reads mDateInput and writes getDate(); this is the listener the full-rebind setup attaches
     * to the date input.
     */
    private ViewDataBinding.PropertyChangedInverseListener mNameListener = new ViewDataBinding.PropertyChangedInverseListener
            (19) {
        @Override
        public void onChange() {
            String dateGetValue = mDateInput.getValue();
            ManualInputPharmacyViewModel viewModel = ManualInputPharmacyBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelDate = viewModel.getDate();
                if (viewModelDate != null) {
                    viewModelDate.setValue(dateGetValue);
                }
            }
        }
    };

    /**
     * Dispatches on the number each ClickListener was built with: 1 is the name input, 2 the first
     * card, 3 the submit button and 4 the cancel container. Taps while no view model is set are
     * ignored, and an unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ManualInputPharmacyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNameClick();
                }
                break;
            }
            case 2: {
                ManualInputPharmacyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCardClick();
                }
                break;
            }
            case 3: {
                ManualInputPharmacyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Passes seven key strings in the order dosage, price, date, memo, quantity,
                    // card, name. The first six are the keys executeBindings reads from the error
                    // map; key_name is not read there.
                    viewModel.onSubmitClick(mSubmitButton.getResources().getString(R.string.key_dosage)
                    , mSubmitButton.getResources().getString(R.string.key_price)
                    , mSubmitButton.getResources().getString(R.string.key_date)
                    , mSubmitButton.getResources().getString(R.string.key_memo)
                    , mSubmitButton.getResources().getString(R.string.key_quantity)
                    , mSubmitButton.getResources().getString(R.string.key_card)
                    , mSubmitButton.getResources().getString(R.string.key_name));
                }
                break;
            }
            case 4: {
                ManualInputPharmacyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
