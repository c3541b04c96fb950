/*
 * Binds a screen layout to a PrescriptionSendDetailViewModel. It reads ten LiveData values from
 * the view model and pushes them into text views, visibility, a switch and nine included child
 * bindings, and it routes seven click sources back to view-model methods. Every change is recorded
 * as a bit in one long. Observed LiveData, replacing the view model and full invalidation each set
 * their own bit, and executeBindings snapshots and clears the bits, recomputing only the blocks
 * whose mask overlaps them. When its block runs, each LiveData is registered under its local id,
 * so a later value change returns through onFieldChange, sets its bit and schedules another pass.
 * The message field is two-way: edits flow back into the view model through an inverse listener,
 * and that change in turn re-sets the character count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ui.StringUtils;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.rest.dto.response.OpeningTimes;
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PrescriptionSendDetailBinding2 extends PrescriptionSendDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps each parent view slot to the layouts included inside it; 31 is the total slot count,
     * the same number passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static
    {
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        // Arguments are the parent slot, the include tags, the slots where the child bindings are
        // stored, and the layouts to inflate.
        INCLUDES.setIncludes(1, 
            new String[] {"include_my_menu_header"},
            new int[] {18},
            new int[] {R.layout.include_my_menu_header});
        INCLUDES.setIncludes(2, 
            new String[] {"include_text_disable_item"},
            new int[] {19},
            new int[] {R.layout.include_text_disable_item});
        INCLUDES.setIncludes(3, 
            new String[] {"include_my_menu_header"},
            new int[] {20},
            new int[] {R.layout.include_my_menu_header});
        // Slot 4 holds two arrow items, stored at slots 21 and 22, inside the same container.
        INCLUDES.setIncludes(4, 
            new String[] {"include_text_arrow_item", "include_text_arrow_item"},
            new int[] {21, 22},
            new int[] {R.layout.include_text_arrow_item, R.layout.include_text_arrow_item});
        INCLUDES.setIncludes(5, 
            new String[] {"include_my_menu_header"},
            new int[] {23},
            new int[] {R.layout.include_my_menu_header});
        INCLUDES.setIncludes(11, 
            new String[] {"include_text_arrow_item"},
            new int[] {24},
            new int[] {R.layout.include_text_arrow_item});
        INCLUDES.setIncludes(12, 
            new String[] {"include_text_arrow_item"},
            new int[] {25},
            new int[] {R.layout.include_text_arrow_item});
        INCLUDES.setIncludes(14, 
            new String[] {"include_my_menu_header"},
            new int[] {26},
            new int[] {R.layout.include_my_menu_header});
        // Views found by id rather than by binding tag; slots 27 to 30 are handed to the base
        // constructor.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appBar, 27);
        VIEWS_WITH_IDS.put(R.id.toolbar, 28);
        VIEWS_WITH_IDS.put(R.id.scrollView, 29);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 30);
    }
    /**
     * Inverse half of the two-way binding on messageEditText, installed in the 0x800 block of
     * executeBindings. After it writes the message, the LiveData change comes back as field 3, and
     * the character count is set again.
     */
    private InverseBindingListener inputChangeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back into the view model's message.
                    String value = TextViewBindingAdapter.getTextString(
                            messageEditText);
                    // Read once so that a concurrent setViewModel cannot swap the model between
                    // the null check and its use; with a null view model or a null message
                    // LiveData the edit is dropped.
                    PrescriptionSendDetailViewModel vm = viewModel;
                    if (vm != null) {
                        MutableLiveData<String> message =
                                vm.getMessage();
                        if (message != null) {
                            message.setValue(value);
                        }
                    }
                }
            };
    /**
     * Bit layout: 0x1 to 0x200 are LiveData fields 0 to 9, in the order of onFieldChange; 0x400 is
     * the view model variable; 0x800 forces all static content; 0x1000 to 0x20000 are branch bits
     * added only to the local copy inside executeBindings. The field starts with all bits set
     * until the constructor's invalidateAll replaces it with 0x800.
     */
    private long dirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.LinearLayout bodyContainer;
    private final android.widget.TextView titleText;
    private final IconTextBinding headerItem;
    private final android.widget.LinearLayout containerA;
    private final ClickableTextBinding3 arrowItemA;
    private final android.widget.LinearLayout containerB;
    private final ClickableTextBinding3 arrowItemB;
    private final android.widget.TextView actionText;
    private final android.widget.LinearLayout containerC;
    private final IconTextBinding headerItemB;
    private final android.widget.TextView recordCountText;
    private final androidx.appcompat.widget.AppCompatButton actionButton;
    private final android.widget.LinearLayout containerD;
    private final TextBindingBase disableItem;
    private final android.widget.LinearLayout containerE;
    private final IconTextBinding headerItemC;
    private final android.widget.LinearLayout containerF;
    private final ClickableTextBinding3 arrowItemC;
    private final ClickableTextBinding3 arrowItemD;
    private final android.widget.LinearLayout containerG;
    private final IconTextBinding headerItemD;
    private final android.widget.LinearLayout containerH;
    private final android.widget.LinearLayout containerI;
    private final android.widget.TextView valueText;
    private final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;

    public PrescriptionSendDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the 31 slots from the inflated view tree and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block mask in executeBindings includes 0x800, so this one bit makes each
                // block re-run, including the static content that only 0x800 controls.
                this.dirtyFlags = 0x800L;
        }
        // Children are invalidated too so their own content is rebuilt in the same pass;
        // requestRebind then schedules it.
        headerItem.invalidateAll();
        disableItem.invalidateAll();
        headerItemC.invalidateAll();
        arrowItemC.invalidateAll();
        arrowItemD.invalidateAll();
        headerItemD.invalidateAll();
        arrowItemA.invalidateAll();
        arrowItemB.invalidateAll();
        headerItemB.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
            // True while this binding or any of its nine children still has changes that have not
            // been applied.
            synchronized (this) {
            if (dirtyFlags != 0) {
            return true;
            }
        }
        if (this.headerItem.hasPendingBindings()) {
                return true;
            }
        if (this.disableItem.hasPendingBindings()) {
                return true;
            }
        if (this.headerItemC.hasPendingBindings()) {
                return true;
            }
        if (this.arrowItemC.hasPendingBindings()) {
                return true;
            }
        if (this.arrowItemD.hasPendingBindings()) {
                return true;
            }
        if (this.headerItemD.hasPendingBindings()) {
                return true;
            }
        if (this.arrowItemA.hasPendingBindings()) {
                return true;
            }
        if (this.arrowItemB.hasPendingBindings()) {
                return true;
            }
        if (this.headerItemB.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's reports false and leaves the binding unchanged.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((PrescriptionSendDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true lets the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return markDirty0((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return markDirty1((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return markDirty2((MutableLiveData<BooleanTypeEnum>) object, fieldId);
            case 3 :
                return markDirty3((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return markDirty4((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return markDirty5((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return markDirty6((MutableLiveData<OpeningTimes.OpeningTime.AcceptableTime>) object, fieldId);
            case 7 :
                return markDirty7((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return markDirty8((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return markDirty9((MutableLiveData<OpeningTimes.OpeningTime>) object, fieldId);
        }
        return false;
    }
    /**
     * Each markDirty method reacts only to fieldId 0, meaning the whole value changed, and sets
     * just its own bit. The next executeBindings then re-reads only the blocks whose mask contains
     * that bit.
     */
    private boolean markDirty0(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty1(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty2(MutableLiveData<BooleanTypeEnum> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty3(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is shared by the containerI click block (mask 0xc10) and the switch and title
     * visibility block (mask 0xc90), so an input-lock change updates both.
     */
    private boolean markDirty4(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Read by the opening time block (mask 0xe00), which derives the record date for arrowItemC.
     */
    private boolean markDirty9(MutableLiveData<OpeningTimes.OpeningTime> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty6(MutableLiveData<OpeningTimes.OpeningTime.AcceptableTime> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty8(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in both the valueText mask 0xc80 and the combined visibility mask 0xc90.
     */
    private boolean markDirty7(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty5(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so that its own LiveData is observed under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
        this.disableItem.setLifecycleOwner(lifecycleOwner);
        this.headerItemC.setLifecycleOwner(lifecycleOwner);
        this.arrowItemC.setLifecycleOwner(lifecycleOwner);
        this.arrowItemD.setLifecycleOwner(lifecycleOwner);
        this.headerItemD.setLifecycleOwner(lifecycleOwner);
        this.arrowItemA.setLifecycleOwner(lifecycleOwner);
        this.arrowItemB.setLifecycleOwner(lifecycleOwner);
        this.headerItemB.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(PrescriptionSendDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every block mask, so all values are re-read from the new model and every
            // LiveData registration is moved to the new model's objects.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        PrescriptionSendDetailViewModel viewModel = this.viewModel;
        boolean valueTextHidden;
        String disabledItemText;
        boolean inputUnlocked;
        String recordDate;
        BooleanTypeEnum selectedType;
        int otherTypeSelected;
        boolean inputUnlockedSafe;
        String firstItemValue;
        Boolean inputLockedValue;
        String recordCountString;
        String acceptableTimeLabel;
        boolean optionShown;
        String message;
        LiveData inputLockedData;
        boolean switchChecked;
        boolean valueTextVisible;
        boolean inputLocked;
        // 0xfff covers the ten field bits, the view model bit and the invalidation bit; when none
        // is set, every derived value takes its default in the else branch below.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each mask is 0xc00 plus one field bit, so the block re-runs on its own LiveData
            // change, on a new view model, or on full invalidation. Registering under local id 0
            // routes later changes to markDirty0.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSwitchChecked();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value or a missing LiveData into false, so the switch is
                // unchecked.
                switchChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                switchChecked = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOptionHidden();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // The double unbox inverts a null-safe value: a null hidden flag becomes false, so
                // the option container is shown.
                optionShown = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                optionShown = false;
            }
            // The selected type also decides a branch bit, 0x2000 for OTHER and 0x1000 otherwise,
            // which is later used to choose the label shown in arrowItemB.
            long typeDirty = dirtyFlags & 0xc04L;
            if (typeDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedType();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    selectedType = (BooleanTypeEnum) liveData.getValue();
                } else {
                    selectedType = null;
                }
                if (selectedType == BooleanTypeEnum.OTHER) {
                    otherTypeSelected = 1;
                } else {
                    otherTypeSelected = 0;
                }
                if (typeDirty != 0L) {
                    if (otherTypeSelected != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                otherTypeSelected = 0;
                selectedType = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMessage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // A null message and a missing LiveData both leave message null, which clears the
                // edit text.
                if (liveData != null) {
                    message = (String) liveData.getValue();
                } else {
                    message = null;
                }
                // Example: message "abc" formats the count string with 3; a null message formats
                // it with 0.
                int messageLength = message != null ? message.length() : 0;
                recordCountString = this.recordCountText.getResources().getString(R.string.recordCountFormat, Integer.valueOf(messageLength));
            } else {
                recordCountString = null;
                message = null;
            }
            // The LiveData and its raw value are kept in the outer variables so that the 0x14000
            // block below can reuse them.
            if ((dirtyFlags & 0xc10L) != 0L) {
                if (viewModel != null) {
                    inputLockedData = viewModel.getInputLocked();
                } else {
                    inputLockedData = null;
                }
                updateLiveDataRegistration(4, inputLockedData);
                if (inputLockedData != null) {
                    inputLockedValue = (Boolean) inputLockedData.getValue();
                } else {
                    inputLockedValue = null;
                }
                inputLocked = ViewDataBinding.safeUnbox(inputLockedValue);
                inputUnlocked = !inputLocked;
                // inputUnlockedSafe later sets whether containerI is clickable, so it is false
                // whenever input is locked or the value is null.
                inputUnlockedSafe = ViewDataBinding.safeUnbox(inputUnlocked);
            } else {
                inputLocked = false;
                inputUnlocked = false;
                inputUnlockedSafe = false;
                inputLockedData = null;
                inputLockedValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getFirstItemValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                firstItemValue = StringUtils.normalize(liveData != null ? (String) liveData.getValue() : null, false);
            } else {
                firstItemValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAcceptableTime();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // A null AcceptableTime, or a missing LiveData, leaves arrowItemD's value null.
                OpeningTimes.OpeningTime.AcceptableTime acceptableTime;
                if (liveData != null) {
                    acceptableTime = (OpeningTimes.OpeningTime.AcceptableTime) liveData.getValue();
                } else {
                    acceptableTime = null;
                }
                if (acceptableTime != null) {
                    acceptableTimeLabel = acceptableTime.getLabel();
                } else {
                    acceptableTimeLabel = null;
                }
            } else {
                acceptableTimeLabel = null;
            }
            // This mask adds the input-lock bit 0x10 to the value-text bit 0x80, because switch
            // and title visibility depend on both values.
            long valueTextDirty = dirtyFlags & 0xc90L;
            if (valueTextDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getValueTextVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                valueTextVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                valueTextHidden = !valueTextVisible;
                if (valueTextDirty != 0L) {
                    // A hidden value text adds 0x20000 and 0x8000, and a visible one adds 0x10000
                    // and 0x4000; of these, only 0x4000 and 0x10000 are tested below.
                    dirtyFlags = valueTextHidden ? dirtyFlags | 0x28000L : dirtyFlags | 0x14000L;
                }
            } else {
                valueTextVisible = false;
                valueTextHidden = false;
            }
            // Mask 0xd00 ties the disabled item's text to field 8 alone, plus the view model and
            // invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDisabledItemText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    disabledItemText = (String) liveData.getValue();
                } else {
                    disabledItemText = null;
                }
            } else {
                disabledItemText = null;
            }
            // Mask 0xe00 ties the record date to field 9; a null OpeningTime gives a null date.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOpeningTime();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                OpeningTimes.OpeningTime openingTime;
                if (liveData != null) {
                    openingTime = (OpeningTimes.OpeningTime) liveData.getValue();
                } else {
                    openingTime = null;
                }
                if (openingTime != null) {
                    recordDate = openingTime.getRecordDate();
                } else {
                    recordDate = null;
                }
            } else {
                recordDate = null;
            }
        } else {
            firstItemValue = null;
            recordDate = null;
            acceptableTimeLabel = null;
            valueTextVisible = false;
            disabledItemText = null;
            recordCountString = null;
            message = null;
            switchChecked = false;
            inputUnlockedSafe = false;
            optionShown = false;
            selectedType = null;
            otherTypeSelected = 0;
            inputLockedData = null;
            inputLocked = false;
            inputUnlocked = false;
            inputLockedValue = null;
            valueTextHidden = false;
        }
        boolean titleVisible;
        // 0x14000 is set only when the value text is visible in this pass. The block re-fetches
        // the input-lock LiveData if the earlier block was skipped, so the title visibility uses a
        // current lock state even when only 0x80 changed.
        if ((dirtyFlags & 0x14000L) != 0L) {
            if (viewModel != null) {
                inputLockedData = viewModel.getInputLocked();
            }
            updateLiveDataRegistration(4, inputLockedData);
            // When no LiveData is available, the value unboxed from the earlier block is the
            // fallback, and null becomes false.
            inputLocked = ViewDataBinding.safeUnbox(inputLockedData != null ? (Boolean) inputLockedData.getValue() : inputLockedValue);
            if ((dirtyFlags & 0x10000L) != 0L) {
                titleVisible = true;
                inputUnlocked = !inputLocked;
            } else {
                titleVisible = true;
            }
        } else {
            titleVisible = true;
        }
        // The 0x1000 bit exists only in this pass's local copy. Example: a non-OTHER type shows
        // its own getLabel(); OTHER clears 0x1000 and instead shows the defaultLabel string; a
        // null type leaves the label null.
        String typeLabel = (dirtyFlags & 0x1000L) != 0L && selectedType != null ? selectedType.getLabel() : null;
        long typeDirty = dirtyFlags & 0xc04L;
        if (typeDirty != 0L) {
            if (otherTypeSelected != 0) {
                typeLabel = getRoot().getResources().getString(R.string.defaultLabel);
            }
        } else {
            typeLabel = null;
        }
        long valueTextDirty = dirtyFlags & 0xc90L;
        // from here on inputLocked holds the switch visibility
        if (valueTextDirty != 0L) {
            // Traced outcomes: a hidden value text shows both the switch and the title; a visible
            // value text with input locked shows the switch and hides the title; a visible value
            // text with input unlocked hides the switch and shows the title.
            if (valueTextHidden) {
                inputLocked = true;
            }
            if (!valueTextHidden) {
                titleVisible = inputUnlocked;
            }
        } else {
            inputLocked = false;
            titleVisible = false;
        }
        // Both visibilities are written only when bit 0x10 or 0x80 was involved, so the default
        // falses set in the else branch are never applied.
        if (valueTextDirty != 0L) {
            ViewUtils.setVisible(this.titleText, titleVisible);
            ViewUtils.setVisible(this.toggleSwitch, inputLocked);
        }
        // Static content is applied only on full invalidation: icons, titles, click listeners and
        // the text watcher that carries the inverse listener.
        if ((dirtyFlags & 0x800L) != 0L) {
                this.headerItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.iconPrimary));
                this.headerItem.setTitle((getRoot().getResources().getString(R.string.headerTitle)));
            this.arrowItemA.setTitle((getRoot().getResources().getString(R.string.editTitle)));
                this.arrowItemA.setClickListener((mCallback4));
                this.arrowItemB.setTitle((getRoot().getResources().getString(R.string.secondaryTitle)));
                this.arrowItemB.setClickListener((mCallback5));
            this.actionText.setOnClickListener((mCallback6));
            TextViewUtils.setUnderlinedText(this.actionText, this.actionText.getResources().getString(R.string.actionLabel));
                this.headerItemB.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.iconSecondary));
                this.headerItemB.setTitle((getRoot().getResources().getString(R.string.buttonLabel)));
            this.actionButton.setOnClickListener((mCallback7));
                this.headerItemC.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.iconDisabled));
                this.headerItemC.setTitle((getRoot().getResources().getString(R.string.disableLabel)));
                this.arrowItemC.setTitle((getRoot().getResources().getString(R.string.arrowALabel)));
                this.arrowItemC.setClickListener((mCallback1));
                this.arrowItemD.setTitle((getRoot().getResources().getString(R.string.arrowBLabel)));
                this.arrowItemD.setClickListener((mCallback2));
                this.headerItemD.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.iconHeader));
                this.headerItemD.setTitle((getRoot().getResources().getString(R.string.arrowDLabel)));
                // Only the inverse listener is passed, so each text change in messageEditText
                // calls inputChangeListener.onChange.
                TextViewBindingAdapter.setTextWatcher(this.messageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                this.arrowItemA.setValue(firstItemValue);
        }
        if (typeDirty != 0) {
                this.arrowItemB.setValue(typeLabel);
        }
        // The count and the edit text share mask 0xc08, so the count follows every edit that
        // inputChangeListener writes back.
        if ((dirtyFlags & 0xc08L) != 0) {
                TextViewBindingAdapter.setText(this.recordCountText, recordCountString);
                TextViewBindingAdapter.setText(this.messageEditText, message);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                this.disableItem.setText(disabledItemText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                this.arrowItemC.setValue(recordDate);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                this.arrowItemD.setValue(acceptableTimeLabel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                ViewUtils.setVisible(this.containerH, optionShown);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                // The clickable flag comes from inputUnlockedSafe; while input is locked,
                // containerI is not clickable and callback 3 cannot fire.
                ViewBindingAdapter.setOnClick(this.containerI, mCallback3, inputUnlockedSafe);
        }
        // Unlike the 0xc90 mask above, this one leaves out the input-lock bit, because valueText
        // depends only on field 7.
        if ((dirtyFlags & 0xc80L) != 0) {
                ViewUtils.setVisible(this.valueText, valueTextVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, switchChecked);
        }
            // Children run after this binding has pushed its values into them, so they display
            // those values in the same pass.
            executeBindingsOn(headerItem);
            executeBindingsOn(disableItem);
            executeBindingsOn(headerItemC);
            executeBindingsOn(arrowItemC);
            executeBindingsOn(arrowItemD);
            executeBindingsOn(headerItemD);
            executeBindingsOn(arrowItemA);
            executeBindingsOn(arrowItemB);
            executeBindingsOn(headerItemB);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads viewModel once and does nothing when it is null.
        switch(sourceId) {
            case 3: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onToggleAreaClick();
                }
                break;
            }
            case 6: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onActionTextClick();
                }
                break;
            }
            case 7: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onButtonClick();
                }
                break;
            }
            case 5: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                java.lang.String defaultLabel = null;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Case 5 passes the same defaultLabel string that executeBindings shows in
                    // arrowItemB when the OTHER type is selected.
                    defaultLabel = getRoot().getResources().getString(R.string.defaultLabel);

                    viewModel.onTypeClick(defaultLabel);
                }
                break;
            }
            case 4: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFirstItemClick();
                }
                break;
            }
            case 1: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOpeningTimeClick();
                }
                break;
            }
            case 2: {
                PrescriptionSendDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAcceptableTimeClick();
                }
                break;
            }
        }
    }

    private PrescriptionSendDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids (0 to 9) used with updateLiveDataRegistration. Slots
        // 15 and 27 to 30 become fields of the base class.
        super(bindingComponent, root, 10, (AppBarLayout) bindings[27], (LinearLayout) bindings[30], (EditText) bindings[15], (NestedScrollView) bindings[29],
                (Toolbar) bindings[28]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // setTag(null) clears the layout tags that were used to locate each view.
        this.rootLayout.setTag(null);
        this.bodyContainer = (LinearLayout) bindings[1];
        this.bodyContainer.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.headerItem = (IconTextBinding) bindings[18];
        // setContainedBinding attaches an included binding as a child of this one.
        setContainedBinding(this.headerItem);
        this.containerA = (LinearLayout) bindings[11];
        this.containerA.setTag(null);
        this.arrowItemA = (ClickableTextBinding3) bindings[24];
        setContainedBinding(this.arrowItemA);
        this.containerB = (LinearLayout) bindings[12];
        this.containerB.setTag(null);
        this.arrowItemB = (ClickableTextBinding3) bindings[25];
        setContainedBinding(this.arrowItemB);
        this.actionText = (TextView) bindings[13];
        this.actionText.setTag(null);
        this.containerC = (LinearLayout) bindings[14];
        this.containerC.setTag(null);
        this.headerItemB = (IconTextBinding) bindings[26];
        setContainedBinding(this.headerItemB);
        this.recordCountText = (TextView) bindings[16];
        this.recordCountText.setTag(null);
        this.actionButton = (AppCompatButton) bindings[17];
        this.actionButton.setTag(null);
        this.containerD = (LinearLayout) bindings[2];
        this.containerD.setTag(null);
        this.disableItem = (TextBindingBase) bindings[19];
        setContainedBinding(this.disableItem);
        this.containerE = (LinearLayout) bindings[3];
        this.containerE.setTag(null);
        this.headerItemC = (IconTextBinding) bindings[20];
        setContainedBinding(this.headerItemC);
        this.containerF = (LinearLayout) bindings[4];
        this.containerF.setTag(null);
        this.arrowItemC = (ClickableTextBinding3) bindings[21];
        setContainedBinding(this.arrowItemC);
        this.arrowItemD = (ClickableTextBinding3) bindings[22];
        setContainedBinding(this.arrowItemD);
        this.containerG = (LinearLayout) bindings[5];
        this.containerG.setTag(null);
        this.headerItemD = (IconTextBinding) bindings[23];
        setContainedBinding(this.headerItemD);
        this.containerH = (LinearLayout) bindings[6];
        this.containerH.setTag(null);
        this.containerI = (LinearLayout) bindings[7];
        this.containerI.setTag(null);
        this.valueText = (TextView) bindings[8];
        this.valueText.setTag(null);
        this.toggleSwitch = (SwitchCompat) bindings[9];
        this.toggleSwitch.setTag(null);
        // messageEditText is the base-class field filled from slot 15 by the super call.
        this.messageEditText.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 7);
        // Called last, after every view and callback exists, because it schedules the first
        // executeBindings that uses them.
        invalidateAll();
    }
}
