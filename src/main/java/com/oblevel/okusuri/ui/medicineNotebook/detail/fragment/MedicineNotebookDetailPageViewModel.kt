/*
 * Builds the detail page state for one medicine-notebook entry restored from the saved state under
 * KEY_NOTEBOOK. The init block parses the entry's JAHIS text once, producing list items and
 * display strings chosen by the medicine type. Clicks from list rows and from the page binding
 * come back through the listener overrides and click methods. Each click either forwards an edit
 * request with the same notebook to editListener or posts an event that the fragment observes
 * through the accessor functions. The memo edit and the confirmed deletion both run repository
 * calls in viewModelScope before posting their results.
 */
package com.oblevel.okusuri.ui.medicineNotebook.detail.fragment

import callback.ResultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.normalizeText
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.viewmodel2.DrugListItem
import app.viewmodel2.PrescriptionItem
import com.oblevel.okusuri.enums.MedicineNotebookEditTypeEnum
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.MemoTypeEnum
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record201
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record601
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.response.OtcMedicine
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Acts as the listener for both drug list items and prescription items, so the rows it creates
 * report their clicks back to it.
 */
class MedicineNotebookDetailPageViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel(),
    DrugListItem.DrugListItemListener,
    PrescriptionItem.PrescriptionListener {

    /**
     * Receives the edit type together with the whole notebook, so the receiver can open an editor
     * without looking the entry up again.
     */
    interface EditListener {
        fun onEditRequested(
            medicineNotebookEditType: MedicineNotebookEditTypeEnum,
            notebook: Notebook
        )
    }

    /** The page fragment; it receives the edit requests once attached. */
    interface IMedicineNotebookDetailPageViewer : EditListener

    /**
     * The non-null assertion makes construction throw if the saved state holds no notebook under
     * KEY_NOTEBOOK; every field below depends on it.
     */
    private val notebook: Notebook = savedState.get("KEY_NOTEBOOK")!!
    /**
     * Both enums are resolved once from the notebook's raw values; init branches on medicineType,
     * and each PrescriptionItem is given registerFlowType.
     */
    val medicineType: MedicineTypeEnum = MedicineTypeEnum.getEnum(notebook.medicineType)
    val registerFlowType: RegisterFlowTypeEnum = RegisterFlowTypeEnum.getEnum(notebook.registerFlowType)
    /**
     * Set only in init, for OTC entries that have a record 3; otherwise it stays null and record
     * returns null.
     */
    var otcRecord: Record3? = null
        private set
    /**
     * These strings keep their empty defaults when the matching records are missing or the
     * medicine type matches no branch in init.
     */
    var startDate: String = ""
        private set
    var medicineDetail: String = ""
        private set
    var noteText: String = ""
        private set
    var pharmacyInfo: String = ""
        private set
    val otcMedicine: OtcMedicine? = notebook.otcMedicine

    /**
     * Seeded from the first record 601 in init and replaced after a memo edit; onNoteEditClick
     * passes its current value to the dialog.
     */
    val memoText = MutableLiveData<String>("")

    /**
     * Filled only in init, with one PrescriptionItem per doctor record of the first
     * drug-information block.
     */
    val items = ObservableList<Any>()

    /**
     * Null until attachFragment runs; every edit request uses a safe call, so clicks made while it
     * is null are dropped.
     */
    var editListener: EditListener? = null

    /**
     * Carries the memo type, the current memo text and the callback that saves whatever the dialog
     * returns; text and callback are aliases of note and result.
     */
    data class ShowNoteEditDialogEvent(
        val memoType: MemoTypeEnum,
        val note: String,
        val result: ResultCallback<String>
    ) {
        val text: String get() = note
        val callback: ResultCallback<String> get() = result
    }
    /**
     * Each pair keeps the mutable event source private and exposes it read-only, so only this
     * class can post to it.
     */
    private val alwaysPresentationEvent = SingleEventLiveData<ResultCallback<Boolean>>()
    val alwaysPresentation: LiveData<ResultCallback<Boolean>> = alwaysPresentationEvent

    private val noteEditDialogEvent = SingleEventLiveData<ShowNoteEditDialogEvent>()
    val noteEditDialog: LiveData<ShowNoteEditDialogEvent> = noteEditDialogEvent

    private val loadCompletedEvent = SingleEventLiveData<BaseEvent>()
    val loadCompleted: LiveData<BaseEvent> = loadCompletedEvent

    private val medicineNameEvent = SingleEventLiveData<String>()
    val medicineName: LiveData<String> = medicineNameEvent

    data class MoveToSioriWebPageEvent(val name: String, val url: String) {
        val title: String get() = name
    }
    private val sioriWebEvent = SingleEventLiveData<MoveToSioriWebPageEvent>()
    val sioriWebPage: LiveData<MoveToSioriWebPageEvent> = sioriWebEvent

    data class MoveToOtcWebPageEvent(val productName: String, val url: String) {
        val title: String get() = productName
    }
    private val otcWebEvent = SingleEventLiveData<MoveToOtcWebPageEvent>()
    val otcWebPage: LiveData<MoveToOtcWebPageEvent> = otcWebEvent

    /**
     * Prescription and information-provision entries read the drug information, OTC entries read
     * record 3, and any other type leaves every display field at its default.
     */
    init {
        val medicineNotebook = MedicineNotebookJAHIS(notebook.prescriptionJahis)
        when (medicineType) {
            MedicineTypeEnum.PRESCRIPTION_DRUGS,
            MedicineTypeEnum.INFORMATION_PROVISION -> if (medicineNotebook.drugInformation.isNotEmpty()) {
                // Only the first drug-information block is shown; an entry without one (title only) shows no items.
                val drugInformation = MedicineNotebookJAHIS(notebook.prescriptionJahis).drugInformation[0]
                // 処方医項目を一覧に設定
                items.addAll(drugInformation.recordDoctorList.map {
                    PrescriptionItem(this, drugInformation.record_51, it, registerFlowType, this)
                })
                // 一般的な注意
                val generalAttentions = (drugInformation.record_401.map { it.detail } + drugInformation.record_411.map { it.detail }) + drugInformation.record_501.map { it.detail }
                medicineDetail = generalAttentions.joinToString("\n")
                noteText = drugInformation.record_421.joinToString("\n") { it.detail }
                if (drugInformation.record_601.isNotEmpty()) {
                    // The cast expects the first element of record_601 to be a Record601, and only
                    // that first memo is shown.
                    memoText.value = (drugInformation.record_601[0] as Record601).detail
                }
                // pharmacyInfo is built only when record 11 exists: its label, then the record 15
                // name, a TEL line if the phone is not blank, and the formatted record 5
                // dispensing date, each on a new line. For example, label X and tel T with no
                // records 15 or 5 give "X\nTEL T".
                drugInformation.record_11?.let {
                    pharmacyInfo = it.label
                    drugInformation.record_15?.let { record15 ->
                        pharmacyInfo += "\n${record15.name}"
                    }
                    if (!it.tel.isBlank()) {
                        pharmacyInfo += "\nTEL ${it.tel}"
                    }
                    drugInformation.record_5?.let { record5 ->
                        pharmacyInfo += "\n${StringUtils.formatDateString(record5.dispensingDate)}"
                    }
                }
            }

            MedicineTypeEnum.OVER_THE_COUNTER_DRUGS -> if (medicineNotebook.record_3.isNotEmpty()) {
                // An OTC entry without a record 3 (opened from a chat link) shows no start date.
                otcRecord = medicineNotebook.record_3[0]
                // The assertion holds because otcRecord was assigned on the line above.
                startDate = StringUtils.formatJapaneseEraDate(otcRecord!!.startDate)
            }

            else -> Unit // NOP
        }
    }

    /**
     * Opens the medicine guide web page when the record can build a query for it; otherwise it
     * posts the drug name, which the fragment reads through openSioriMedicineSearch.
     */
    private fun openDrugDetail(record201: Record201) {
        record201.kusuriNoSioriUrlQuery()?.let {
            val sioriUrl = "https://api.pharmacy-app.example/webview/siori/medicines?$it"
            sioriWebEvent.postValue(MoveToSioriWebPageEvent(record201.name, sioriUrl))
        } ?: run {
            medicineNameEvent.postValue(record201.name)
        }
    }

    /**
     * OTC医薬品Web詳細ページを開く
     */
    fun openOtcWebPage() {
        // Does nothing when the notebook has no OTC medicine; the URL path ends with the product's
        // JAN code.
        otcMedicine?.let {
            val url = "https://api.pharmacy-app.example/webview/otc_medicines/${it.janCode}"
            otcWebEvent.postValue(MoveToOtcWebPageEvent(it.productName, url))
        }
    }

    /**
     * 確認結果が承認の場合のみお薬手帳を処理し、完了を通知する
     */
    fun requestAlwaysPresentation() {
        // Posts a callback instead of acting at once. The notebook is deleted through the
        // repository and Completed is posted to loadCompleted only when the observer calls the
        // callback with true; false does nothing.
        alwaysPresentationEvent.postValue(
            ResultCallback { start ->
                if (start) {
                    viewModelScope.launch(coroutineContext) {
                        medicineNotebookModel.deleteNotebook(notebook.id)
                        loadCompletedEvent.postValue(BaseEvent.Completed)
                    }
                }
            }
        )
    }

    /**
     * 「詳細」をクリックした時
     */
    override fun onDetailClicked(record: BaseRecord) {
        // Record 3 rows post their label for a name search, Record201 rows go through
        // openDrugDetail, and any other record type is ignored.
        when (record) {
            is Record3 -> {
                // OTC薬を表示した際の遷移先を設定
                medicineNameEvent.postValue(record.label)
            }

            is Record201 -> {
                openDrugDetail(record)
            }

            else -> {
                // nop
            }
        }
    }

    /**
     * This method and the two that follow differ only in the edit type they send along with the
     * notebook.
     */
    fun onDispensingPharmacyClick() {
        editListener?.onEditRequested(
            MedicineNotebookEditTypeEnum.DISPENSING_PHARMACY, notebook
        )
    }

    fun onOtcDrugInformationClick() {
        editListener?.onEditRequested(
            MedicineNotebookEditTypeEnum.OVER_THE_COUNTER_DRUG_INFORMATION, notebook
        )
    }

    fun onOtcStartTakingClick() {
        editListener?.onEditRequested(
            MedicineNotebookEditTypeEnum.OVER_THE_COUNTER_DRUG_START_TAKING, notebook
        )
    }

    /**
     * 「編集」をクリックした時
     */
    fun onNoteEditClick() {
        // The callback normalizes the dialog input without trimming, saves it with
        // addJahisDrugRecord, and updates memoText only after that repository call returns.
        val requestEditNote = ResultCallback<String> { input ->
            // 備考ノート
            val eventNote = input.normalizeText(trim = false)
            viewModelScope.launch(coroutineContext) {
                medicineNotebookModel.addJahisDrugRecord(notebook.id, eventNote)
                memoText.postValue(eventNote)
            }
        }

        // 飲み方のメモの編集ダイアログ
        noteEditDialogEvent.postValue(
            ShowNoteEditDialogEvent(MemoTypeEnum.TAKING, memoText.requireValue(), requestEditNote)
        )
    }

    // Read by the page binding (MedicineNotebookDetailPageBinding2).
    val title: LiveData<String> get() = memoText
    /**
     * The string getters read fields set only in init, so their values never change after
     * construction; the click aliases below forward to the methods above unchanged.
     */
    val summary: String get() = medicineDetail
    val description: String get() = pharmacyInfo
    val note: String get() = noteText
    val cardText: String get() = startDate
    val record: Record3? get() = otcRecord
    fun onPrescriptionClick() = onDispensingPharmacyClick()
    fun onRecordLabelEditClick() = onOtcDrugInformationClick()
    fun onLabelClick() = openOtcWebPage()
    fun onCardEditClick() = onOtcStartTakingClick()
    fun onRegisterFlowClick() = requestAlwaysPresentation()

    // The page fragment reads the events through these.
    fun attachFragment(viewer: IMedicineNotebookDetailPageViewer) {
        // Must be called before any edit click can reach the fragment; the viewer is kept until
        // another call replaces it.
        editListener = viewer
    }

    fun medicineInfo(): LiveData<List<Any>> = items

    /**
     * Each accessor returns the same read-only LiveData as the matching property, under the name
     * the fragment uses.
     */
    fun showNoteEditDialog(): LiveData<ShowNoteEditDialogEvent> = noteEditDialog

    fun restartEvent(): LiveData<BaseEvent> = loadCompleted

    fun confirmEvent(): LiveData<ResultCallback<Boolean>> = alwaysPresentation

    fun moveToSioriWebPage(): LiveData<MoveToSioriWebPageEvent> = sioriWebPage

    fun openSioriMedicineSearch(): LiveData<String> = medicineName

    fun moveToOtcWebPage(): LiveData<MoveToOtcWebPageEvent> = otcWebPage

    /**
     * Forwards whatever edit type a prescription item selects, together with the notebook; it is
     * dropped when no viewer is attached.
     */
    override fun onEditTypeSelected(editType: MedicineNotebookEditTypeEnum) {
        editListener?.onEditRequested(
            editType, notebook
        )
    }
}
