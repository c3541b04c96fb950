/*
 * Binds a MedicineNotebookDetailPageViewModel to a detail page mapped into 39 slots, which include
 * seven child bindings for section headers and a card. The setters and the title LiveData record
 * pending work as bits in mDirtyFlags. executeBindings takes and clears those bits under the lock
 * and reads the view model once. It then derives show and hide flags from the medicine type, the
 * register flow type and the medicine fields, and writes them into views and into child variables
 * before running the children. Fixed icons, header texts and click listeners are written only on a
 * full invalidation. Each click listener carries a source id that onClick routes to one view model
 * callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import androidx.core.content.ContextCompat;

import com.oblevel.okusuri.enums.MedicineTypeEnum;
import com.oblevel.okusuri.enums.ReferenceSourceCodeEnum;
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum;
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3;
import com.oblevel.okusuri.rest.dto.response.OtcMedicine;
import com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel;

public class MedicineNotebookDetailPageBinding2 extends MedicineNotebookDetailPageBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives a parent slot, the included layout names, the slots that
        // receive their bindings and the layout resources. The headers included in slots 2, 4, 6,
        // 8 and 12 land in slots 30 to 34, and slot 15 holds both a header (35) and a second
        // layout (36).
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(2, 
            new String[] {"include_medicine_notebook_page_header"},
            new int[] {30},
            new int[] {R.layout.include_medicine_notebook_page_header});
        sIncludes.setIncludes(4, 
            new String[] {"include_medicine_notebook_page_header"},
            new int[] {31},
            new int[] {R.layout.include_medicine_notebook_page_header});
        sIncludes.setIncludes(6, 
            new String[] {"include_medicine_notebook_page_header"},
            new int[] {32},
            new int[] {R.layout.include_medicine_notebook_page_header});
        sIncludes.setIncludes(8, 
            new String[] {"include_medicine_notebook_page_header"},
            new int[] {33},
            new int[] {R.layout.include_medicine_notebook_page_header});
        sIncludes.setIncludes(12, 
            new String[] {"include_medicine_notebook_page_header"},
            new int[] {34},
            new int[] {R.layout.include_medicine_notebook_page_header});
        sIncludes.setIncludes(15, 
            new String[] {"include_medicine_notebook_page_header", "include_button_background_white_border_red"},
            new int[] {35, 36},
            new int[] {R.layout.include_medicine_notebook_page_header, R.layout.include_button_background_white_border_red});
        // These views are found by resource id rather than by binding tag: the detail container
        // goes to slot 37 and the guideline to slot 38. Both are handed straight to the
        // superclass, and the constructor clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_container, 37);
        sViewsWithIds.put(R.id.guideline, 38);
    }
    /**
     * Pending-work bits: 0x1 means the title LiveData changed, 0x2 means a view model was set and
     * 0x4 means a full rebind. executeBindings adds higher bits only to its local copy, to choose
     * which branches run.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final LinearLayout headerLayout;
    private final TextView titleText;
    private final LinearLayout contentLayout;
    private final LinearLayout footerLayout;
    private final ItemActionBinding recordLabelHeader;
    private final TextView recordLabelText;
    private final TextView labelText;
    private final ItemActionBinding cardHeader;
    private final LinearLayout cardSectionLayout;
    private final CardItemBinding cardItem;
    private final LinearLayout cardLayout;
    private final LinearLayout detailLayout;
    private final ItemActionBinding summaryHeader;
    private final TextView usageLabelText;
    private final CardView usageCard;
    private final TextView usageText;
    private final TextView referenceLabelText;
    private final CardView referenceCard;
    private final TextView referenceSourceText;
    private final TextView registerFlowText;
    private final TextView qrText;
    private final LinearLayout registerFlowLayout;
    private final TextView summaryText;
    private final LinearLayout descriptionLayout;
    private final ItemActionBinding descriptionHeader;
    private final TextView descriptionText;
    private final LinearLayout noteLayout;
    private final ItemActionBinding noteHeader;
    private final TextView noteText;
    private final LinearLayout prescriptionLayout;
    private final ItemActionBinding prescriptionHeader;
    private final CardView prescriptionCard;
    /**
     * Listeners for the six clickable places. Each wraps this binding together with the source id
     * that onClick switches on.
     */
    private final View.OnClickListener cardEditClickListener;
    private final View.OnClickListener noteEditClickListener;
    private final View.OnClickListener registerFlowClickListener;
    private final View.OnClickListener recordLabelEditClickListener;
    private final View.OnClickListener prescriptionClickListener;
    private final View.OnClickListener labelClickListener;

    public MedicineNotebookDetailPageBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 39 matches the IncludedLayouts size. Slots 0 to 29 are views in the layout,
        // 30 to 36 are included bindings, and 37 and 38 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MedicineNotebookDetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the title LiveData that executeBindings registers as
        // field 0. Slots 17 to 20 and the id-only slots 37 and 38 become superclass fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[17]
            , (LinearLayout) bindings[37], (Guideline) bindings[38]
            );
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.dosageText.setTag(null);
        this.memoText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[12];
        this.footerLayout.setTag(null);
        this.recordLabelHeader = (ItemActionBinding) bindings[34];
        // setContainedBinding ties each included binding to this one. Slot 34 is the header
        // included in footerLayout (slot 12).
        setContainedBinding(this.recordLabelHeader);
        this.recordLabelText = (TextView) bindings[13];
        this.recordLabelText.setTag(null);
        this.labelText = (TextView) bindings[14];
        this.labelText.setTag(null);
        this.cardHeader = (ItemActionBinding) bindings[35];
        // Slots 35 and 36 both come from the includes of cardSectionLayout (slot 15).
        setContainedBinding(this.cardHeader);
        this.cardSectionLayout = (LinearLayout) bindings[15];
        this.cardSectionLayout.setTag(null);
        this.cardItem = (CardItemBinding) bindings[36];
        setContainedBinding(this.cardItem);
        this.cardLayout = (LinearLayout) bindings[16];
        this.cardLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        // Slot 30 is the header included in detailLayout (slot 2). In the same way, slots 31, 32
        // and 33 below belong to the layouts in slots 4, 6 and 8.
        this.summaryHeader = (ItemActionBinding) bindings[30];
        setContainedBinding(this.summaryHeader);
        this.usageLabelText = (TextView) bindings[21];
        this.usageLabelText.setTag(null);
        this.usageCard = (CardView) bindings[22];
        this.usageCard.setTag(null);
        this.usageText = (TextView) bindings[23];
        this.usageText.setTag(null);
        this.referenceLabelText = (TextView) bindings[24];
        this.referenceLabelText.setTag(null);
        this.referenceCard = (CardView) bindings[25];
        this.referenceCard.setTag(null);
        this.referenceSourceText = (TextView) bindings[26];
        this.referenceSourceText.setTag(null);
        this.registerFlowText = (TextView) bindings[27];
        this.registerFlowText.setTag(null);
        this.qrText = (TextView) bindings[28];
        this.qrText.setTag(null);
        this.registerFlowLayout = (LinearLayout) bindings[29];
        this.registerFlowLayout.setTag(null);
        this.summaryText = (TextView) bindings[3];
        this.summaryText.setTag(null);
        this.descriptionLayout = (LinearLayout) bindings[4];
        this.descriptionLayout.setTag(null);
        this.descriptionHeader = (ItemActionBinding) bindings[31];
        setContainedBinding(this.descriptionHeader);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.noteLayout = (LinearLayout) bindings[6];
        this.noteLayout.setTag(null);
        this.noteHeader = (ItemActionBinding) bindings[32];
        setContainedBinding(this.noteHeader);
        this.noteText = (TextView) bindings[7];
        this.noteText.setTag(null);
        this.prescriptionLayout = (LinearLayout) bindings[8];
        this.prescriptionLayout.setTag(null);
        this.prescriptionHeader = (ItemActionBinding) bindings[33];
        setContainedBinding(this.prescriptionHeader);
        this.prescriptionCard = (CardView) bindings[9];
        this.prescriptionCard.setTag(null);
        setRootTag(root);
        // listeners
        this.cardEditClickListener = new ClickListener(this, 5);
        this.noteEditClickListener = new ClickListener(this, 1);
        this.registerFlowClickListener = new ClickListener(this, 6);
        this.recordLabelEditClickListener = new ClickListener(this, 3);
        this.prescriptionClickListener = new ClickListener(this, 2);
        this.labelClickListener = new ClickListener(this, 4);
        // Starts a full rebind, so the first executeBindings also writes the header icons, texts
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It replaces the initial -1 and any pending bits, which
                // loses nothing because each read mask (0x7, 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        // Each child binding is invalidated as well, because this class sets their variables and
        // runs their rebinds from executeBindings.
        summaryHeader.invalidateAll();
        descriptionHeader.invalidateAll();
        noteHeader.invalidateAll();
        prescriptionHeader.invalidateAll();
        recordLabelHeader.invalidateAll();
        cardHeader.invalidateAll();
        cardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole page, so callers that flush
        // bindings also reach the headers and the card.
        if (summaryHeader.hasPendingBindings()) {
            return true;
        }
        if (descriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (noteHeader.hasPendingBindings()) {
            return true;
        }
        if (prescriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (recordLabelHeader.hasPendingBindings()) {
            return true;
        }
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        if (cardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. A value of the wrong type throws ClassCastException,
        // and any other id returns false.
        if (21 == variableId) {
            setViewModel((MedicineNotebookDetailPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MedicineNotebookDetailPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 drives every view-model-derived view through the 0x6 mask, and the title through
            // the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered in executeBindings, and changes reported
        // for any other field are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData title, int fieldId) {
        // Only fieldId 0 sets 0x1, so the next executeBindings rewrites only the title. Returning
        // true tells the base class that the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every child. LiveData-backed bindings here and in the
        // children need an owner before their data is observed.
        super.setLifecycleOwner(lifecycleOwner);
        summaryHeader.setLifecycleOwner(lifecycleOwner);
        descriptionHeader.setLifecycleOwner(lifecycleOwner);
        noteHeader.setLifecycleOwner(lifecycleOwner);
        prescriptionHeader.setLifecycleOwner(lifecycleOwner);
        recordLabelHeader.setLifecycleOwner(lifecycleOwner);
        cardHeader.setLifecycleOwner(lifecycleOwner);
        cardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineNotebookDetailPageViewModel viewModel = this.viewModel;
        OtcMedicine medicine = null;
        String note;
        MedicineTypeEnum medicineType;
        boolean isManual;
        String recordLabel;
        String registerFlowLabel;
        boolean notOverTheCounter;
        String industryCategory;
        String title;
        boolean descriptionEmpty;
        boolean notPrescription;
        boolean notQr;
        String description;
        boolean industryCategoryNull;
        boolean notBarcord;
        String summary;
        boolean summaryEmpty;
        boolean isBarcord;
        String cardText;
        boolean isPrescription;
        String referenceSource;
        String usage;
        boolean featureNull;
        String feature;
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelDirty covers 0x2 (new view model) and 0x4 (full rebind). A title-only
            // change (0x1) skips this whole block.
            long viewModelDirty = dirtyFlags & 0x6L;
            if (viewModelDirty != 0) {
                Record3 record;
                RegisterFlowTypeEnum registerFlowType;
                // A null view model leaves every source value null. Both enum comparisons then
                // fail, so the flow counts as not QR, not barcode and not manual, and the type as
                // not prescription.
                if (viewModel != null) {
                    description = viewModel.getDescription();
                    note = viewModel.getNote();
                    cardText = viewModel.getCardText();
                    medicineType = viewModel.getMedicineType();
                    record = viewModel.getRecord();
                    registerFlowType = viewModel.getRegisterFlowType();
                    medicine = viewModel.getOtcMedicine();
                    summary = viewModel.getSummary();
                } else {
                    medicineType = null;
                    description = null;
                    registerFlowType = null;
                    medicine = null;
                    note = null;
                    cardText = null;
                    record = null;
                    summary = null;
                }
                // A null description counts as not empty, so false is passed to setGone for
                // descriptionLayout. The summary check below follows the same rule.
                descriptionEmpty = description != null ? description.isEmpty() : false;
                isPrescription = medicineType == MedicineTypeEnum.PRESCRIPTION_DRUGS;
                boolean isOverTheCounter = medicineType == MedicineTypeEnum.OVER_THE_COUNTER_DRUGS;
                notQr = registerFlowType != RegisterFlowTypeEnum.QR;
                notBarcord = registerFlowType != RegisterFlowTypeEnum.BARCORD;
                isManual = registerFlowType == RegisterFlowTypeEnum.MANUAL;
                isBarcord = registerFlowType == RegisterFlowTypeEnum.BARCORD;
                // From here on, added bits live only in the local dirtyFlags. 0x10 marks a
                // prescription and 0x8 any other type, and 0x8 later allows the
                // information-provision check.
                if (viewModelDirty != 0) {
                    if (isPrescription) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // A non-barcode flow adds 0x100 and 0x400. A barcode flow adds 0x80 and 0x200,
                    // which later enable the industry category check (0x80) and the usage null
                    // check (0x200).
                    dirtyFlags |= notBarcord ? 0x500L : 0x280L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isManual ? 0x4000L : 0x2000L;
                }
                // The labels fall back to null when the record or the flow type is missing.
                recordLabel = record != null ? record.getLabel() : null;
                registerFlowLabel = registerFlowType != null ? registerFlowType.getLabel() : null;
                ReferenceSourceCodeEnum referenceSourceCode;
                // Medicine fields are read only from a non-null OtcMedicine. Otherwise they stay
                // null and so does referenceSourceCode, which then is not JSM.
                if (medicine != null) {
                    referenceSourceCode = medicine.getReferenceSourceCode();
                    feature = medicine.getFeature();
                    usage = medicine.getUsage();
                    industryCategory = medicine.getIndustryCategory();
                } else {
                    referenceSourceCode = null;
                    usage = null;
                    industryCategory = null;
                    feature = null;
                }
                summaryEmpty = summary != null ? summary.isEmpty() : false;
                notPrescription = !isPrescription;
                notOverTheCounter = !isOverTheCounter;
                boolean isJsm = referenceSourceCode == ReferenceSourceCodeEnum.JSM;
                featureNull = feature == null;
                industryCategoryNull = industryCategory == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isJsm ? 0x1000L : 0x800L;
                }
                // Only in a barcode flow (0x80): a null industry category adds 0x40, which later
                // rereads the feature, and otherwise 0x20 is added.
                if ((dirtyFlags & 0x80L) != 0) {
                    if (industryCategoryNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: a null medicine gives a null code, so isJsm is false and the
                // reference_source_other string is used.
                if (isJsm) {
                    referenceSource = referenceSourceText.getResources().getString(R.string.reference_source_jsm);
                } else {
                    referenceSource = referenceSourceText.getResources().getString(R.string.reference_source_other);
                }
            } else {
                referenceSource = null;
                medicineType = null;
                recordLabel = null;
                description = null;
                registerFlowLabel = null;
                medicine = null;
                usage = null;
                industryCategory = null;
                note = null;
                cardText = null;
                feature = null;
                summary = null;
                isBarcord = false;
                isPrescription = false;
                notOverTheCounter = false;
                featureNull = false;
                isManual = false;
                descriptionEmpty = false;
                notBarcord = false;
                summaryEmpty = false;
                notPrescription = false;
                notQr = false;
                industryCategoryNull = false;
            }
            // The title is read for any of the three bits, including a title-only change.
            LiveData titleData;
            if (viewModel != null) {
                titleData = viewModel.getTitle();
            } else {
                titleData = null;
            }
            // Registering under local field 0 routes later title changes to onFieldChange. A null
            // titleData leaves no LiveData registered, and the title becomes null.
            updateLiveDataRegistration(0, titleData);
            title = titleData != null ? (String) titleData.getValue() : null;
        } else {
            cardText = null;
            medicineType = null;
            recordLabel = null;
            referenceSource = null;
            industryCategory = null;
            usage = null;
            title = null;
            note = null;
            feature = null;
            description = null;
            summary = null;
            registerFlowLabel = null;
            notBarcord = false;
            industryCategoryNull = false;
            notOverTheCounter = false;
            isBarcord = false;
            summaryEmpty = false;
            isManual = false;
            isPrescription = false;
            featureNull = false;
            notQr = false;
            descriptionEmpty = false;
            notPrescription = false;
        }
        long viewModelDirty = dirtyFlags & 0x6L;
        boolean cardEditable;
        if (viewModelDirty != 0) {
            // The card header is checked for a manual or barcode flow. A QR flow or a null flow
            // gives false.
            cardEditable = isManual ? true : isBarcord;
        } else {
            cardEditable = false;
        }
        // usage is checked for null only in a barcode flow (0x200). In any other flow usageNull is
        // false, and hideUsage is then already true through notBarcord.
        boolean usageNull = (dirtyFlags & 0x200L) != 0 ? usage == null : false;
        boolean isInformation;
        // Information provision counts only when the type is not a prescription (bit 0x8, set
        // above).
        if ((dirtyFlags & 0x8L) != 0 && medicineType == MedicineTypeEnum.INFORMATION_PROVISION) {
            isInformation = true;
        } else {
            isInformation = false;
        }
        // In a barcode flow with a null industry category, the feature is read again from the view
        // model's medicine and featureNull is recomputed from it.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                medicine = viewModel.getOtcMedicine();
            }
            if (medicine != null) {
                feature = medicine.getFeature();
            }
            featureNull = feature == null;
        }
        boolean hideHeader;
        boolean hideUsage;
        if (viewModelDirty != 0) {
            // Worked cases: PRESCRIPTION_DRUGS or INFORMATION_PROVISION give hideHeader false,
            // while OVER_THE_COUNTER_DRUGS or a null type give true. hideUsage is true unless the
            // flow is barcode and usage is non-null.
            hideHeader = !(isPrescription ? true : isInformation);
            hideUsage = notBarcord ? true : usageNull;
        } else {
            hideHeader = false;
            hideUsage = false;
        }
        // && binds before ?:, so this equals featureNull only when the flow is barcode and the
        // industry category is null, and false otherwise.
        boolean barcordDetailsMissing = (dirtyFlags & 0x80L) != 0 && industryCategoryNull ? featureNull : false;
        boolean hideCard;
        if (viewModelDirty != 0) {
            // Any non-barcode flow hides the card. A barcode flow hides it only when both the
            // industry category and the feature are null. Example: barcode flow, null category and
            // feature "x" give false.
            hideCard = !notBarcord ? barcordDetailsMissing : true;
        } else {
            hideCard = false;
        }
        if (viewModelDirty != 0) {
            // The feature goes into dateText and the industry category into dosageText. nameText
            // and memoText get no text here and only follow the same null flags.
            TextViewBindingAdapter.setText(this.dateText, feature);
            ViewUtils.setGone(this.dateText, featureNull);
            ViewUtils.setGone(this.nameText, featureNull);
            TextViewBindingAdapter.setText(this.dosageText, industryCategory);
            ViewUtils.setGone(this.dosageText, industryCategoryNull);
            ViewUtils.setGone(this.memoText, industryCategoryNull);
            ViewUtils.setGone(this.headerLayout, hideHeader);
            ViewUtils.setGone(this.contentLayout, notOverTheCounter);
            // The record label header and the note header are both checked only in a manual flow.
            this.recordLabelHeader.setChecked(isManual);
            TextViewBindingAdapter.setText(this.recordLabelText, recordLabel);
            // The record label is shown in two places: as plain recordLabelText outside a barcode
            // flow, and as underlined, clickable labelText in a barcode flow. Each place gets the
            // opposite flag.
            ViewUtils.setGone(this.recordLabelText, isBarcord);
            TextViewBindingAdapter.setText(this.labelText, recordLabel);
            ViewUtils.setGone(this.labelText, notBarcord);
            TextViewUtils.setUnderlinedText(this.labelText, recordLabel);
            this.cardHeader.setChecked(cardEditable);
            // The child variables are set here, before executeBindingsOn below, so the children
            // draw these values in the same pass.
            this.cardItem.setText(cardText);
            ViewUtils.setGone(this.cardLayout, hideCard);
            ViewUtils.setGone(this.detailLayout, summaryEmpty);
            ViewUtils.setGone(this.usageLabelText, hideUsage);
            ViewUtils.setGone(this.usageCard, hideUsage);
            TextViewBindingAdapter.setText(this.usageText, usage);
            ViewUtils.setGone(this.referenceLabelText, notBarcord);
            ViewUtils.setGone(this.referenceCard, notBarcord);
            TextViewBindingAdapter.setText(this.referenceSourceText, referenceSource);
            TextViewBindingAdapter.setText(this.registerFlowText, registerFlowLabel);
            ViewUtils.setGone(this.qrText, notQr);
            TextViewBindingAdapter.setText(this.summaryText, summary);
            ViewUtils.setGone(this.descriptionLayout, descriptionEmpty);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.noteHeader.setChecked(isManual);
            TextViewBindingAdapter.setText(this.noteText, note);
            ViewUtils.setGone(this.prescriptionLayout, notPrescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full rebind (0x4) writes the fixed icons, header texts and listeners, and the
        // constructor's invalidateAll makes sure this happens on the first pass. The summary,
        // description and prescription headers are always unchecked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recordLabelHeader.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_record_label));
            this.recordLabelHeader.setText(getRoot().getResources().getString(R.string.record_label_header));
            this.recordLabelHeader.setClickListener(recordLabelEditClickListener);
            this.labelText.setOnClickListener(labelClickListener);
            this.cardHeader.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_card));
            this.cardHeader.setText(getRoot().getResources().getString(R.string.card_header));
            this.cardHeader.setClickListener(cardEditClickListener);
            this.summaryHeader.setChecked(false);
            this.summaryHeader.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_section));
            this.summaryHeader.setText(getRoot().getResources().getString(R.string.summary_header));
            this.registerFlowLayout.setOnClickListener(registerFlowClickListener);
            this.descriptionHeader.setChecked(false);
            this.descriptionHeader.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_section));
            this.descriptionHeader.setText(getRoot().getResources().getString(R.string.description_header));
            this.noteHeader.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_note));
            this.noteHeader.setText(getRoot().getResources().getString(R.string.note_header));
            this.noteHeader.setClickListener(noteEditClickListener);
            this.prescriptionHeader.setChecked(false);
            this.prescriptionHeader.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_prescription));
            this.prescriptionHeader.setText(getRoot().getResources().getString(R.string.prescription_header));
            this.prescriptionCard.setOnClickListener(prescriptionClickListener);
        }
        // The children run last so they pick up the variables set above. Each call lets a child
        // apply its own pending bits.
        executeBindingsOn(summaryHeader);
        executeBindingsOn(descriptionHeader);
        executeBindingsOn(noteHeader);
        executeBindingsOn(prescriptionHeader);
        executeBindingsOn(recordLabelHeader);
        executeBindingsOn(cardHeader);
        executeBindingsOn(cardItem);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // The view model is read once into a local. When none is set, every click is ignored.
        MedicineNotebookDetailPageViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Unknown source ids fall to default and do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoteEditClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrescriptionClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecordLabelEditClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLabelClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCardEditClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterFlowClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
