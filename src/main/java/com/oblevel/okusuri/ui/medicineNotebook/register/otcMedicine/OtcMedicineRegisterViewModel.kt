/*
 * Backs the screen that adds an over-the-counter medicine to a patient's medicine notebook, either
 * prefilled from a product passed in saved state or typed in by hand. The drug name, the start
 * date and a first-run flag live in the SavedStateHandle. Mediators derive the date text and
 * whether registering is allowed. UI actions post one-shot events whose callbacks feed results
 * back here. A confirmed dialog turns the current name, date and flow type into a repository post,
 * then asks the screen to finish.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPostParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.rest.dto.response.OtcMedicine
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.normalizeText
import app.bindingadapters.ui.requireValue

class OtcMedicineRegisterViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel() {
    private val calendar: GregorianCalendar = GregorianCalendar()
    /**
     * Throws a NullPointerException if the screen was opened without a patient; its id and name
     * are used when posting and in the confirm dialog.
     */
    val patient: Patient = savedState.get<Patient>("KEY_PATIENT")!!
    /**
     * When set, onCreate picks the barcode flow and prefills the name from it, and it supplies the
     * product page and the request's JAN code.
     */
    val otcMedicine: OtcMedicine? = savedState.get<OtcMedicine>("KEY_OTC_MEDICINE")
    val registerFlowType: MutableLiveData<RegisterFlowTypeEnum> = MutableLiveData()

    /**
     * Kept in saved state so the default start date is applied once and a restored screen keeps
     * the date already chosen.
     */
    private val initialized: MutableLiveData<Boolean> =
        savedState.getLiveData("KEY_INITIALIZED", false)
    val drugName: MutableLiveData<String> = savedState.getLiveData("KEY_DRUG_NAME")
    /**
     * Year, month and day; every value built in this class uses a one-based month.
     */
    private val startDate: MutableLiveData<Triple<Int, Int, Int>> = savedState.getLiveData("KEY_START_DATE")

    val startDateText: MediatorLiveData<String> = MediatorLiveData()
    val registerEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    private val registerDrugNameEvent: SingleEventLiveData<ShowRegisterConfirmDialogEvent> = SingleEventLiveData()
    val registerDrugNameEvents: LiveData<ShowRegisterConfirmDialogEvent> = registerDrugNameEvent
    private val startDateDialogEvent: SingleEventLiveData<ShowStartDateSelectDialogEvent> =
        SingleEventLiveData()
    val startDateDialogEvents: LiveData<ShowStartDateSelectDialogEvent> = startDateDialogEvent
    private val finishEvent = SingleEventLiveData<BaseEvent>()
    val finishEvents: LiveData<BaseEvent> = finishEvent
    private val otcWebPageEvent = SingleEventLiveData<MoveToOtcWebPageEvent>()
    val otcWebPageEvents: LiveData<MoveToOtcWebPageEvent> = otcWebPageEvent

    init {
        // The date text follows the date, and the register flag listens to both the name and that
        // text, so a change to either re-evaluates it.
        startDateText.addSource(startDate, createStartDateObserver())
        registerEnabled.addSource(drugName, createDrugNameObserver())
        registerEnabled.addSource(startDateText, createDrugNameObserver())
    }

    private fun createStartDateObserver(): Observer<Triple<Int, Int, Int>> = Observer {
        updateStartDateText(it)
    }

    private fun createDrugNameObserver(): Observer<String> = Observer {
        updateRegisterEnabled(it)
    }

    // Read by OtcMedicineRegisterBinding2: the flow decides the barcode-only views; the product name opens the OTC page.
    val flowType: LiveData<RegisterFlowTypeEnum> get() = registerFlowType
    fun onProductNameClick() = showOtcWebPage()

    fun finish() {
        finishEvent.postValue(BaseEvent.FINISH)
    }

    fun showOtcWebPage() {
        val otcMedicine = this.otcMedicine?: return
        val url = "https://service.example/webview/otc_medicines/${otcMedicine.janCode}"

        otcWebPageEvent.postValue(
            MoveToOtcWebPageEvent(
                otcMedicine.productName,
                url
            )
        )
    }

    fun confirmRegister(registerDrugNameTitle: String) {
        registerDrugNameEvent.postValue(
            ShowRegisterConfirmDialogEvent(
                patient.name,
                ResultCallback<Boolean> { result ->
                    if (!result) return@ResultCallback
                    submitRegistration(registerDrugNameTitle)
                })
        )
    }

    fun showStartDateDialog() {
        // Falls back to today when no date is set; Calendar.MONTH is zero-based, so March (2)
        // becomes 3.
        val startDate = this.startDate.value ?: Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        startDateDialogEvent.postValue(
            ShowStartDateSelectDialogEvent(
                startDate.first, startDate.second, startDate.third,
                ResultCallback<Triple<Int, Int, Int>?> { result -> updateStartDate(result) })
        )
    }

    private fun updateStartDate(startDate: Triple<Int, Int, Int>?) {
        startDate ?: return
        this.startDate.value = startDate
    }

    private fun updateStartDateText(startDate: Triple<Int, Int, Int>) {
        // Reads the live value rather than the argument; with no date, or a null from the
        // formatter, the text is an empty string.
        val formattedString = if (this.startDate.value != null) {
            StringUtils.formatJapaneseDate(this.startDate.requireValue()) ?: ""
        } else {
            ""
        }
        startDateText.value = formattedString
    }

    // Enabled once a drug name is entered and a start date text exists, whichever source changed
    private fun updateRegisterEnabled(value: String) {
        registerEnabled.value = !this.drugName.value.isNullOrBlank() && this.startDateText.value != null
    }

    private fun submitRegistration(registerDrugNameTitle: String) {
        // Newlines are removed from the entered name, but surrounding spaces are kept.
        val content = this.drugName.requireValue().normalizeText(removeNewLine = true, trim = false)
        val takenAt = StringUtils.formatDateParts(this.startDate.requireValue())
        val record3 = Record3(content, takenAt)
        val notebookParam = NotebookParam(
            prescriptionJahis = "${record3}\r\n",
            date = StringUtils.formatDateParts(startDate.requireValue()),
            medicineType = MedicineTypeEnum.OVER_THE_COUNTER_DRUGS.codeAsInt,
            title = registerDrugNameTitle,
            janCode = otcMedicine?.janCode
        )

        val param = MedicalNotebookPostParam(
            notebook = notebookParam,
            registerFlowType = registerFlowType.requireValue().type
        )

        // The base singleEvent receives FINISH only after postNotebook returns.
        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.postNotebook(patient.id, param)
            singleEvent.postValue(BaseEvent.FINISH)
        }
    }

    /**
     * Carries the preselected date; the dialog answers through result with a date or null.
     */
    data class ShowStartDateSelectDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        val result: ResultCallback<Triple<Int, Int, Int>?>
    )

    data class ShowRegisterConfirmDialogEvent(
        val patientName: String,
        val result: ResultCallback<Boolean>
    )

    data class MoveToOtcWebPageEvent(
        val productName: String,
        val url: String
    )

    companion object {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (otcMedicine != null) {
            // postValue delivers later on the main thread. This branch runs on every onCreate,
            // unlike the date default below.
            drugName.postValue(otcMedicine.productName)
            registerFlowType.postValue(RegisterFlowTypeEnum.BARCORD)
        } else {
            registerFlowType.postValue(RegisterFlowTypeEnum.MANUAL)
        }

        //初回起動のみ初期値投入したい
        if (initialized.value == true) return
        startDate.value = Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Once true in saved state, later onCreate calls return before touching the date.
        initialized.postValue(true)
    }
}
