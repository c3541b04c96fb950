/*
 * Binds a medicine registration layout to an OtcMedicineRegisterViewModel. It caches the inflated
 * views, watches four LiveData values on the view model, and pushes their values and the view
 * model's OtcMedicine fields into text, enabled state and visibility. Changes are tracked as bits
 * in mDirtyFlags: setViewModel, invalidateAll and the LiveData callbacks in onFieldChange set bits
 * and request a rebind, and executeBindings later reads and clears them, updating only the views
 * whose bits are set. Clicks on three views return through onClick with source ids 1 to 3 and are
 * forwarded to the view model, while edits in the input field flow back into the drug name through
 * an inverse binding listener. Two included header bindings share the lifecycle owner and are
 * invalidated and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblevel.okusuri.enums.ReferenceSourceCodeEnum;
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum;
import com.oblevel.okusuri.rest.dto.response.OtcMedicine;
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel;
import com.google.android.material.appbar.AppBarLayout;

import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ClickListener.ClickHandler so the three ClickListener instances built in the
 * constructor call back into onClick with their own source id.
 */
public class OtcMedicineRegisterBinding2 extends OtcMedicineRegisterBinding implements ClickListener.ClickHandler {

    /**
     * Describes which binding slots hold included layouts; it is filled once in the static block
     * and handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their binding slots, so
     * mapBindings can still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout rootLayout;
    /**
     * Binding of the header layout included in rootLayout (slot 20); its title, icon and checked
     * state are set from executeBindings.
     */
    private final ValueBinding headerBinding;
    private final TextView titleView;
    private final CardView titleCard;
    private final TextView subtitleView;
    private final TextView featureView;
    private final CardView usageCard;
    private final TextView flowLabelView;
    private final AppCompatButton submitButton;
    private final LinearLayout submitContainer;
    private final EditText inputEditText;
    private final TextView productNameView;
    private final LinearLayout detailContainer;
    /**
     * Second instance of the same header layout, included in detailContainer (slot 21); it gets a
     * fixed icon, a fixed title and a checked value of true.
     */
    private final ValueBinding secondaryHeaderBinding;
    private final CardView helpCard;
    private final TextView helpTextView;
    private final LinearLayout helpContainer;
    /**
     * Cached across rebinds and rebound to each new view model, so the product-name click action
     * is not recreated on every pass.
     */
    private ClearActionHolder actionHolder;
    /**
     * Source id 2: builds the register confirmation from the current drug name.
     */
    private final View.OnClickListener submitClickListener;
    /**
     * Source id 1, attached to helpCard; it opens the start date dialog.
     */
    private final View.OnClickListener helpClickListener;
    /**
     * Source id 3, attached to submitContainer; it calls finish on the view model.
     */
    private final View.OnClickListener containerClickListener;
    /**
     * Two-way path for the input field: when its text changes, the current string is written into
     * the view model's drug name LiveData. Nothing is written if the view model or that LiveData
     * is null.
     */
    private InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field through the static accessor because the private field is used from
            // inside the anonymous class.
            String obs = TextViewBindingAdapter.getTextString(OtcMedicineRegisterBinding2.getInputEditText(OtcMedicineRegisterBinding2.this));
            OtcMedicineRegisterViewModel vm = OtcMedicineRegisterBinding2.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> temp = vm.getDrugName();
                if (temp != null) {
                    temp.setValue(obs);
                }
            }
        }
    };
    /**
     * Bits: 1 drug name, 2 start date text, 4 flow type, 8 register enabled, 16 view model, 32
     * full rebind. Bits from 64 upward are set only on the local copy inside executeBindings, to
     * mark which branch of a condition still needs its inputs. The constructor's invalidateAll
     * replaces the initial -1 with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        // 25 binding slots: 0 to 19 are views in this layout, 20 and 21 the two header includes,
        // and 22 to 24 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The header layout included under slot 1 (rootLayout) is bound into slot 20.
        sIncludes.setIncludes(1, new String[]{"include_over_the_counter_drugs_header"}, new int[]{20}, new int[]{R.layout.include_over_the_counter_drugs_header});
        // The same header layout, included under slot 4 (detailContainer), goes into slot 21.
        sIncludes.setIncludes(4, new String[]{"include_over_the_counter_drugs_header"}, new int[]{21}, new int[]{R.layout.include_over_the_counter_drugs_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.guideline, 24);
    }

    public OtcMedicineRegisterBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 25-slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private OtcMedicineRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of LiveData registrations, matching local field ids 0 to 3 used
        // in executeBindings and onFieldChange. Slots 11, 10, 9 and 8 go to the superclass text
        // views, and slots 22 to 24 to the app bar, toolbar and guideline.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[22], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (Toolbar) bindings[23], (Guideline) bindings[24]);
        // Clearing the tag of each bound view removes the binding marker from the layout once the
        // view has been stored in a field.
        this.labelView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.hintView.setTag((Object) null);
        this.actionView.setTag((Object) null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.headerBinding = (ValueBinding) bindings[20];
        // Registering the include as a contained binding makes it part of this binding's rebind
        // cycle.
        this.setContainedBinding(this.headerBinding);
        this.titleView = (TextView) bindings[12];
        this.titleView.setTag((Object) null);
        this.titleCard = (CardView) bindings[13];
        this.titleCard.setTag((Object) null);
        this.subtitleView = (TextView) bindings[14];
        this.subtitleView.setTag((Object) null);
        this.featureView = (TextView) bindings[15];
        this.featureView.setTag((Object) null);
        this.usageCard = (CardView) bindings[16];
        this.usageCard.setTag((Object) null);
        this.flowLabelView = (TextView) bindings[17];
        this.flowLabelView.setTag((Object) null);
        this.submitButton = (AppCompatButton) bindings[18];
        this.submitButton.setTag((Object) null);
        this.submitContainer = (LinearLayout) bindings[19];
        this.submitContainer.setTag((Object) null);
        this.inputEditText = (EditText) bindings[2];
        this.inputEditText.setTag((Object) null);
        this.productNameView = (TextView) bindings[3];
        this.productNameView.setTag((Object) null);
        this.detailContainer = (LinearLayout) bindings[4];
        this.detailContainer.setTag((Object) null);
        this.secondaryHeaderBinding = (ValueBinding) bindings[21];
        this.setContainedBinding(this.secondaryHeaderBinding);
        this.helpCard = (CardView) bindings[5];
        this.helpCard.setTag((Object) null);
        this.helpTextView = (TextView) bindings[6];
        this.helpTextView.setTag((Object) null);
        this.helpContainer = (LinearLayout) bindings[7];
        this.helpContainer.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Each ClickListener carries its source id back to onClick, where the switch chooses the
        // action by that id.
        this.submitClickListener = new ClickListener(this, 2);
        this.helpClickListener = new ClickListener(this, 1);
        this.containerClickListener = new ClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        this.invalidateAll();
    }

    /**
     * Lets the anonymous inverse listener read the private input field.
     */
    static EditText getInputEditText(OtcMedicineRegisterBinding2 bindingImpl) {
        return bindingImpl.inputEditText;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock; the two include bindings are then asked in
        // turn, so a pending change in either header also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 32 is part of every mask tested in executeBindings, so
            // this bit alone makes every block run and re-registers all four LiveData values.
            this.mDirtyFlags = 32L;
        }
        this.headerBinding.invalidateAll();
        this.secondaryHeaderBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 drug name, 1 start
        // date text, 2 flow type, 3 register enabled. Returning true tells the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeInputText((MutableLiveData<String>) object, fieldId);
            case 1:
                return this.onChangeErrorText((MediatorLiveData<String>) object, fieldId);
            case 2:
                return this.onChangeFlowType((MutableLiveData<RegisterFlowTypeEnum>) object, fieldId);
            case 3:
                return this.onChangeFlagLiveData((MediatorLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInputText(MutableLiveData<String> args, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks bit 1; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorText(MediatorLiveData<String> args, int fieldId) {
        // Same rule for the start date text registration; it sets bit 2, which the 50 mask reads.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowType(MutableLiveData<RegisterFlowTypeEnum> args, int fieldId) {
        // Sets bit 4, which the 52 mask reads for the header title and for all flow-dependent
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagLiveData(MediatorLiveData<Boolean> args, int fieldId) {
        // Sets bit 8, which only the submit button's enabled state reads, through the 56 mask.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                OtcMedicineRegisterViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.showStartDateDialog();
                }
                break;
            case 2:
                OtcMedicineRegisterViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // The confirmation text is formatted from R.string.register_confirm_message
                    // with the current drug name. If the drug name LiveData is null, nothing is
                    // confirmed; a null value inside it is still passed into the format.
                    LiveData<String> hintLiveData = viewModel2.getDrugName();
                    if (hintLiveData != null) {
                        String hint = hintLiveData.getValue();
                        viewModel2.confirmRegister(this.submitButton.getResources().getString(R.string.register_confirm_message, hint));
                    }
                }
                break;
            case 3:
                OtcMedicineRegisterViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.finish();
                }
                break;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.secondaryHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean handled;
        // 21 is the variable id of the view model; any other id is reported as not handled.
        if (21 != variableId) {
            handled = false;
        } else {
            this.setViewModel((OtcMedicineRegisterViewModel) variableValue);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(OtcMedicineRegisterViewModel viewModel) {
        // Bit 16 is part of every mask except the 32-only one, so the next pass re-reads all
        // LiveData and re-registers them against the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: changes that arrive while the bindings run set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OtcMedicineRegisterViewModel vmValue = this.viewModel;
        ClearActionHolder vmToClearActionHolder;
        OtcMedicine otcMedicine;
        boolean otcMedicineIsNull;
        boolean industryCategoryIsNull;
        String referenceSourceLabel;
        boolean flowIsNotBarcode;
        boolean flowIsBarcode;
        String headerTitle;
        String productName;
        String usage;
        String industryCategory;
        String startDateText;
        boolean featureIsNull;
        String drugName;
        String feature;
        boolean registerEnabled;

        // 63 covers bits 1 to 32, so this block runs on any outside change. Otherwise every value
        // keeps its default and only the include bindings are executed at the end.
        if ((dirtyFlags & 63L) != 0L) {
            // 49 = 32|16|1: the drug name is re-read on a full rebind, on a new view model, or
            // when that LiveData changes.
            if ((dirtyFlags & 49L) != 0L) {
                LiveData<String> drugNameLiveData;
                if (vmValue != null) {
                    drugNameLiveData = vmValue.getDrugName();
                } else {
                    drugNameLiveData = null;
                }

                // Registration slot 0. Passing null drops any earlier observer, so a null view
                // model stops updates from the old LiveData.
                this.updateLiveDataRegistration(0, drugNameLiveData);
                if (drugNameLiveData != null) {
                    drugName = drugNameLiveData.getValue();
                } else {
                    drugName = null;
                }
            } else {
                drugName = null;
            }

            // 50 = 32|16|2: the start date text, registered in slot 1.
            if ((dirtyFlags & 50L) != 0L) {
                LiveData<String> startDateLiveData;
                if (vmValue != null) {
                    startDateLiveData = vmValue.getStartDateText();
                } else {
                    startDateLiveData = null;
                }

                this.updateLiveDataRegistration(1, startDateLiveData);
                if (startDateLiveData != null) {
                    startDateText = startDateLiveData.getValue();
                } else {
                    startDateText = null;
                }
            } else {
                startDateText = null;
            }

            // 48 = 32|16: OtcMedicine is read directly, not through LiveData, so its fields
            // refresh only on a full rebind or when the view model is replaced.
            long dirtyViewModel = dirtyFlags & 48L;
            if (dirtyViewModel != 0L) {
                if (vmValue != null) {
                    ClearActionHolder holder = this.actionHolder;
                    if (holder == null) {
                        holder = new ClearActionHolder();
                        this.actionHolder = holder;
                    }

                    // bind returns the cached holder, now pointing at this view model.
                    vmToClearActionHolder = holder.bind(vmValue);
                    otcMedicine = vmValue.getOtcMedicine();
                } else {
                    vmToClearActionHolder = null;
                    otcMedicine = null;
                }

                ReferenceSourceCodeEnum otcMedSrc;
                if (otcMedicine != null) {
                    otcMedSrc = otcMedicine.getReferenceSourceCode();
                    feature = otcMedicine.getFeature();
                    usage = otcMedicine.getUsage();
                    productName = otcMedicine.getProductName();
                    industryCategory = otcMedicine.getIndustryCategory();
                } else {
                    otcMedSrc = null;
                    feature = null;
                    usage = null;
                    productName = null;
                    industryCategory = null;
                }

                otcMedicineIsNull = otcMedicine == null;
                // Compares by identity, so a null medicine gives a null source code and falls to
                // the other label.
                boolean isJsm = otcMedSrc == ReferenceSourceCodeEnum.JSM;
                featureIsNull = feature == null;
                industryCategoryIsNull = industryCategory == null;
                if (dirtyViewModel != 0L) {
                    if (isJsm) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                if ((dirtyFlags & 1024L) != 0L) {
                    if (industryCategoryIsNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // Example: a medicine whose source is JSM shows R.string.reference_source_jsm;
                // every other value, including null, shows R.string.reference_source_other.
                if (isJsm) {
                    referenceSourceLabel = this.flowLabelView.getResources().getString(R.string.reference_source_jsm);
                } else {
                    referenceSourceLabel = this.flowLabelView.getResources().getString(R.string.reference_source_other);
                }
            } else {
                vmToClearActionHolder = null;
                referenceSourceLabel = null;
                featureIsNull = false;
                industryCategoryIsNull = false;
                feature = null;
                otcMedicine = null;
                usage = null;
                productName = null;
                industryCategory = null;
                otcMedicineIsNull = false;
            }

            // 52 = 32|16|4: the flow type is re-read and registered in slot 2.
            long dirtyFlowType = dirtyFlags & 52L;
            if (dirtyFlowType != 0L) {
                LiveData<RegisterFlowTypeEnum> vmFlowTypeLiveData;
                if (vmValue != null) {
                    vmFlowTypeLiveData = vmValue.getFlowType();
                } else {
                    vmFlowTypeLiveData = null;
                }

                this.updateLiveDataRegistration(2, vmFlowTypeLiveData);
                RegisterFlowTypeEnum vmFlowTypeValue;
                if (vmFlowTypeLiveData != null) {
                    vmFlowTypeValue = vmFlowTypeLiveData.getValue();
                } else {
                    vmFlowTypeValue = null;
                }

                // A null flow type counts as not BARCORD, so with no view model the barcode-only
                // views get a gone flag and the input field does not.
                flowIsNotBarcode = vmFlowTypeValue != RegisterFlowTypeEnum.BARCORD;
                flowIsBarcode = vmFlowTypeValue == RegisterFlowTypeEnum.BARCORD;
                if (dirtyFlowType != 0L) {
                    // Not barcode sets 8192|2048 and barcode sets 4096|1024. Bit 4096 later
                    // requests the usage check and 1024 the industry category check, so those
                    // inputs are read only in the barcode flow.
                    if (flowIsNotBarcode) {
                        dirtyFlags |= 10240L;
                    } else {
                        dirtyFlags |= 5120L;
                    }
                }

                if ((dirtyFlags & 52L) != 0L) {
                    if (flowIsBarcode) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // The header title chooses between the barcode and manual title strings.
                headerTitle = this.getRoot().getResources().getString(flowIsBarcode ? R.string.header_title_barcode : R.string.header_title_manual);
            } else {
                flowIsBarcode = false;
                headerTitle = null;
                flowIsNotBarcode = false;
            }

            // 56 = 32|16|8: the register-enabled flag, registered in slot 3.
            if ((dirtyFlags & 56L) != 0L) {
                LiveData<Boolean> registerEnabledLiveData;
                if (vmValue != null) {
                    registerEnabledLiveData = vmValue.getRegisterEnabled();
                } else {
                    registerEnabledLiveData = null;
                }

                this.updateLiveDataRegistration(3, registerEnabledLiveData);
                // safeUnbox turns a null LiveData or a null value into false, which leaves the
                // submit button disabled.
                registerEnabled = ViewDataBinding.safeUnbox(registerEnabledLiveData != null ? registerEnabledLiveData.getValue() : null);
            } else {
                registerEnabled = false;
            }
        } else {
            flowIsBarcode = false;
            headerTitle = null;
            drugName = null;
            vmToClearActionHolder = null;
            startDateText = null;
            registerEnabled = false;
            productName = null;
            referenceSourceLabel = null;
            flowIsNotBarcode = false;
            featureIsNull = false;
            industryCategoryIsNull = false;
            feature = null;
            otcMedicine = null;
            usage = null;
            industryCategory = null;
            otcMedicineIsNull = false;
        }

        boolean usageIsNull;
        // Runs in either flow-type branch. The medicine is fetched again because the 48 block does
        // not run when only the flow type changed.
        if ((dirtyFlags & 5120L) != 0L) {
            if (vmValue != null) {
                otcMedicine = vmValue.getOtcMedicine();
            }

            // Barcode flow only. Example: in barcode flow with a medicine whose usage is null,
            // usageIsNull is true, so titleView and titleCard are passed a gone flag of true.
            if ((dirtyFlags & 4096L) != 0L) {
                if (otcMedicine != null) {
                    usage = otcMedicine.getUsage();
                }

                if (usage == null) {
                    usageIsNull = true;
                } else {
                    usageIsNull = false;
                }
            } else {
                usageIsNull = false;
            }

            long dirtyIndustryCategory = dirtyFlags & 1024L;
            // Also barcode only; a null industry category sets bit 512, so the feature is read
            // next.
            if (dirtyIndustryCategory != 0L) {
                if (otcMedicine != null) {
                    industryCategory = otcMedicine.getIndustryCategory();
                }

                industryCategoryIsNull = industryCategory == null;
                if (dirtyIndustryCategory != 0L) {
                    if (industryCategoryIsNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }
        } else {
            usageIsNull = false;
        }

        long dirtyVisibility = dirtyFlags & 52L;
        boolean usageGone;
        if (dirtyVisibility != 0L) {
            // Outside the barcode flow the usage views always get a gone flag of true; in the
            // barcode flow they get true only when usage is null.
            usageGone = flowIsNotBarcode ? true : usageIsNull;
        } else {
            usageGone = false;
        }

        // The feature is needed here only when the industry category is null, the one case in
        // which it decides helpContainer.
        if ((dirtyFlags & 512L) != 0L) {
            if (otcMedicine != null) {
                feature = otcMedicine.getFeature();
            }

            featureIsNull = feature == null;
        }

        // Both industry category and feature are missing
        boolean industryAndFeatureNull = (dirtyFlags & 1024L) != 0L && industryCategoryIsNull ? featureIsNull : false;
        // Example: in barcode flow with the industry category and the feature both null,
        // helpContainer gets a gone flag of true; if either is present it gets false. Outside the
        // barcode flow the flag is always true.
        boolean helpContainerGone;
        if (dirtyVisibility != 0L) {
            helpContainerGone = flowIsNotBarcode ? true : industryAndFeatureNull;
        } else {
            helpContainerGone = false;
        }

        // Medicine fields, refreshed along with the view model: each text view is paired with a
        // gone flag from its own null check, and the header is marked checked when no medicine is
        // set.
        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, feature);
            ViewUtils.setGone(this.labelView, featureIsNull);
            ViewUtils.setGone(this.valueView, featureIsNull);
            TextViewBindingAdapter.setText(this.hintView, industryCategory);
            ViewUtils.setGone(this.hintView, industryCategoryIsNull);
            ViewUtils.setGone(this.actionView, industryCategoryIsNull);
            this.headerBinding.setChecked(otcMedicineIsNull);
            TextViewBindingAdapter.setText(this.subtitleView, usage);
            TextViewBindingAdapter.setText(this.flowLabelView, referenceSourceLabel);
            TextViewBindingAdapter.setText(this.productNameView, productName);
            // A null holder, which comes from a null view model, is passed through as the click
            // action.
            TextViewUtils.setClickableText(this.productNameView, productName, vmToClearActionHolder);
        }

        // Runs once per full rebind: fixed icons, title and checked state for the includes, plus
        // the click and text listeners, none of which depend on data.
        if ((dirtyFlags & 32L) != 0L) {
            this.headerBinding.setIconDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_medicine_header));
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.submitContainer.setOnClickListener(this.containerClickListener);
            // Only the text-changed inverse listener is attached; the three watcher callbacks
            // before it are null.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.editTextInverseListener);
            this.secondaryHeaderBinding.setIconDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_start_date_header));
            this.secondaryHeaderBinding.setTitle(this.getRoot().getResources().getString(R.string.start_date_header_title));
            this.secondaryHeaderBinding.setChecked(Boolean.TRUE);
            this.helpCard.setOnClickListener(this.helpClickListener);
        }

        // Visibility follows the flow type: barcode shows featureView, usageCard and
        // productNameView and hides the input field; any other flow does the reverse.
        if (dirtyVisibility != 0L) {
            this.headerBinding.setTitle(headerTitle);
            ViewUtils.setGone(this.titleView, usageGone);
            ViewUtils.setGone(this.titleCard, usageGone);
            ViewUtils.setGone(this.featureView, flowIsNotBarcode);
            ViewUtils.setGone(this.usageCard, flowIsNotBarcode);
            ViewUtils.setGone(this.inputEditText, flowIsBarcode);
            ViewUtils.setGone(this.productNameView, flowIsNotBarcode);
            ViewUtils.setGone(this.helpContainer, helpContainerGone);
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.submitButton.setEnabled(registerEnabled);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // The adapter's setText skips text equal to the current content, so writing the drug
            // name back does not loop through the inverse listener.
            TextViewBindingAdapter.setText(this.inputEditText, drugName);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.helpTextView, startDateText);
        }

        // The includes run after this binding has pushed their values, so they apply the new
        // title, icon and checked state in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.secondaryHeaderBinding);
    }

    // Action run when the product name text is clicked
    public static class ClearActionHolder implements Function0<Unit> {
        /**
         * Set by bind; executeBindings passes the holder on only after binding it to a non-null
         * view model.
         */
        private OtcMedicineRegisterViewModel value;

        @Override
        public Unit invoke() {
            // Forwards the product-name click to the bound view model.
            this.value.onProductNameClick();
            return null;
        }

        /**
         * Returns null for a null view model, so the caller gets no action instead of a holder
         * with nothing to call.
         */
        public ClearActionHolder bind(OtcMedicineRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
