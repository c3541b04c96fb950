/*
 * Holds the state of a screen that registers one scanned medicine notebook, given as JAHIS text,
 * for a patient taken from the saved state. Construction parses the text once, takes its first
 * drug-information block and fills the list items and the four summary strings the layout reads.
 * Registration runs as a chain of one-shot events: the register click posts a confirm dialog, and
 * its callback looks for the same notebook among cached ones, may post a continue dialog, then
 * sends the post. One specific server conflict posts a further confirm whose callback imports the
 * notebook as a duplicate. Either successful path ends in checkRegistrationBody, which picks the
 * next UI event.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.ErrorTypeEnum
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.detail.DrugInformation
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record201
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3
import com.oblevel.okusuri.enums.medicineNotebook.util.MedicineNotebookJahisUtil
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPostParam
import com.oblevel.okusuri.rest.dto.request.MynaportalDuplicatedNotebookParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import app.viewmodel2.DrugListItem
import app.viewmodel2.PrescriptionItem
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.repository.TopRepository
import app.bindingadapters.ui.StringUtils

/**
 * Acts as the listener for every PrescriptionItem it creates, so detail taps on those items arrive
 * at onDetailClicked.
 */
class PrescriptionMedicineRegisterViewModel(
    savedState: SavedStateHandle,
    medicineNotebookModel: MedicalNotebookRepository,
    cacheModel: TopRepository
) :
    BaseViewModel(), DrugListItem.DrugListItemListener {
    private val medicineNotebookRepository: MedicalNotebookRepository = medicineNotebookModel
    private val cacheRepository: TopRepository = cacheModel
    /**
     * Parsed lazily from resultText, which is declared below. This works because the first read
     * happens in the init block at the end of the class, after every property initializer has run.
     * Only the first drug-information entry is used, and an empty list makes that first read
     * throw.
     */
    private val drugInformation: DrugInformation by lazy {
        MedicineNotebookJAHIS(resultText).drugInformation[0]
    }
    /**
     * Each of these three keys must be present in the saved state; a missing one throws
     * NullPointerException during construction.
     */
    private val resultText: String = savedState["KEY_RESULT_TEXT"]!!
    val patient: Patient = savedState["KEY_PATIENT"]!!
    val registerFlowType: RegisterFlowTypeEnum = savedState["KEY_REGISTER_FLOW_TYPE"]!!
    val registerItems = ObservableList<PrescriptionItem>()
    var medicineDetails = ""
        private set
    var usage = ""
        private set
    var institutionInfo = ""
        private set
    var remarks = ""
        private set
    /**
     * Stays empty when the text has no record 5, and is then sent as is in the NotebookParam.
     */
    private var dispensingDate = ""
    /**
     * Each event pair below keeps the mutable SingleEventLiveData private and exposes it only as
     * read-only LiveData.
     */
    private val continueConfirmEvent = SingleEventLiveData<ShowContinueRegisterConfirmDialogEvent>()
    val continueConfirmEvents =
        continueConfirmEvent as LiveData<ShowContinueRegisterConfirmDialogEvent>
    private val showRegisterDialogEvent = SingleEventLiveData<ShowRegisterConfirmDialogEvent>()
    val showRegisterDialogEvents = showRegisterDialogEvent as LiveData<ShowRegisterConfirmDialogEvent>
    private val patientSelectEvent = SingleEventLiveData<Patient>()
    val patientSelectEvents = patientSelectEvent as LiveData<Patient>
    private val recordLabelEvent = SingleEventLiveData<String>()
    val recordLabelEvents = recordLabelEvent as LiveData<String>
    private val registerPatientEvent = SingleEventLiveData<Patient>()
    val registerPatientEvents = registerPatientEvent as LiveData<Patient>
    private val confirmEvent =
        SingleEventLiveData<ResultCallback<Boolean>>()
    val confirmEvents = confirmEvent as LiveData<ResultCallback<Boolean>>

    private fun postConfirmRequest(param: NotebookParam) {
        // The callback casts its untyped argument to Boolean, so it must be invoked with a Boolean
        // or the cast throws.
        confirmEvent.postValue(ResultCallback { o ->
            onConfirmResult(param, o as Boolean)
        })
    }

    private fun onConfirmResult(param: NotebookParam, succeeded: Boolean) {
        // A declined confirmation ends the flow with nothing imported.
        if (!succeeded) return
        viewModelScope.launch(coroutineContext) {
            medicineNotebookRepository.importDuplicatedNotebook(
                patient.id,
                MynaportalDuplicatedNotebookParam(param)
            )
            // Runs only after the import returns; if the import throws, no follow-up event is
            // posted.
            checkRegistrationBody()
        }
    }

    private fun postNotebook(param: MedicalNotebookPostParam) {
        viewModelScope.launch(coroutineContext) {
            try {
                medicineNotebookRepository.postNotebook(patient.id, param)
                checkRegistrationBody()
            } catch (e: ApiException.ConflictException) {
                // Any other conflict, including one whose errors are null, is rethrown. Only a
                // conflict with an already imported portal notebook becomes a confirm request
                // offering the duplicate import.
                if (e.errors?.errorType != ErrorTypeEnum.QR_NOTEBOOK_CONFLICT_WITH_MYNAPORTAL_NOTEBOOK) {
                    throw e
                }
                postConfirmRequest(param.notebook)
            }
        }
    }

    private fun onRegisterConfirmed(succeeded: Boolean) {
        if (!succeeded) return
        val medicineNotebookJahisUtil = MedicineNotebookJahisUtil()
        val type = medicineNotebookJahisUtil.getMedicineType(drugInformation)
        val label = medicineNotebookJahisUtil.getDisplayLabel(drugInformation, type)
        var clinicName: String? = null
        var pharmacyName: String? = null
        // Clinic and pharmacy labels are sent only for the QR flow with prescription drugs; every
        // other combination posts them as null.
        if (registerFlowType == RegisterFlowTypeEnum.QR && type == MedicineTypeEnum.PRESCRIPTION_DRUGS) {
            clinicName = medicineNotebookJahisUtil.getClinicLabel(drugInformation)
            pharmacyName = medicineNotebookJahisUtil.getPharmacyLabel(drugInformation)
        }
        val param = MedicalNotebookPostParam(
            NotebookParam(
                drugInformation.toString(),
                dispensingDate,
                type.codeAsInt,
                label,
                clinicName,
                pharmacyName
            ),
            registerFlowType.type
        )
        viewModelScope.launch(coroutineContext) {
            // A notebook counts as already registered when its JAHIS text up to the 601 record matches
            val registeredNotebook =
                cacheRepository.getMedicalNotebooks(false).data.find { patientNotebooksResponse ->
                    val id = drugInformation.toString().split("601,")[0].trim()
                    // Example: a cached text of "A,B,601,x" reduces to "A,B" and matches when it
                    // contains the scanned text cut the same way. Text with no "601," is kept
                    // whole by split.
                    patientNotebooksResponse.notebooks.any {
                        val jahis = it.prescriptionJahis.split("601,")[0].trim()
                        jahis.contains(id)
                    }
                }
            // No match, or a match whose patient is not in the cache, posts directly. Only a match
            // with a known patient asks the user first, showing that patient's name.
            if (registeredNotebook == null) {
                postNotebook(param)
            } else {
                val patient = cacheRepository.getPatientById(registeredNotebook.patientId)
                if (patient == null) {
                    postNotebook(param)
                } else {
                    continueConfirmEvent.postValue(
                        ShowContinueRegisterConfirmDialogEvent(
                            patient.name
                        ) { o ->
                            if (o as Boolean) {
                                // Declining the continue dialog drops the registration without a
                                // post.
                                postNotebook(param)
                            }
                        }
                    )
                }
            }
        }
    }

    private suspend fun checkRegistrationBody() {
        // A true result from the data store shows the base dialog; otherwise registerPatientEvent
        // carries this patient instead.
        if (medicineNotebookRepository.observeDataStore())
            singleEvent.postValue(BaseViewModel.BaseEvent.ShowDialog)
        else
            registerPatientEvent.postValue(patient)
    }

    // Read by activity_prescription_medicine_register (PrescriptionRegisterBinding) under these
    // names: the four summary texts, the patient row and the register button.
    val detailName: String get() = remarks

    val medicineDetailValue: String get() = medicineDetails

    val useMethodName: String get() = usage

    val institutionName: String get() = institutionInfo

    /**
     * Click entry points for the layout, delegating to the public methods below.
     */
    fun onFirstItemClick() = selectPatient()

    fun onRegisterClick() = showRegisterDialog()

    fun selectPatient() {
        patientSelectEvent.postValue(patient)
    }

    fun showRegisterDialog() {
        // The dialog's callback starts onRegisterConfirmed, so nothing is posted until the user
        // confirms.
        showRegisterDialogEvent.postValue(
            ShowRegisterConfirmDialogEvent(
                patient.name,
                ResultCallback { isSuccess -> onRegisterConfirmed(isSuccess as Boolean) }
            )
        )
    }

    /**
     * Record3 taps publish its label and Record201 taps its name; any other record type posts
     * nothing.
     */
    override fun onDetailClicked(recordXXX: BaseRecord) {
        if (recordXXX is Record3) {
            recordLabelEvent.postValue(recordXXX.label)
            return
        } else if (recordXXX is Record201) {
            recordLabelEvent.postValue(recordXXX.name)
            return
        }
    }

    fun resetRegistration() {
        viewModelScope.launch(coroutineContext) {
            // Launched in the view model scope, so the clear is cancelled if the view model is
            // cleared before it finishes.
            medicineNotebookRepository.clearDataStorePreferences()
        }
    }

    /**
     * Carries the patient name to show and the callback that takes the user's Boolean answer.
     */
    data class ShowRegisterConfirmDialogEvent(
        val patientName: String,
        val result: ResultCallback<Boolean>
    )

    /**
     * Same shape as the register event, but shown when the scanned notebook already belongs to a
     * cached patient, whose name it carries.
     */
    data class ShowContinueRegisterConfirmDialogEvent(
        val patientName: String,
        val result: ResultCallback<Boolean>
    )

    init {
        /**
         * One item per doctor record, each sharing record 51 and this view model as listener.
         */
        val list = drugInformation.recordDoctorList.map {
            PrescriptionItem(
                this,
                drugInformation.record_51,
                it,
                RegisterFlowTypeEnum.UNKNOWN,
                null
            )
        }
        registerItems.addAll(list)
        /**
         * Details of records 401, 411 and 501 are concatenated in that order, one per line; with
         * none of them the result is an empty string.
         */
        medicineDetails =
            (drugInformation.record_401.map { it.detail } + drugInformation.record_411.map { it.detail } +
            drugInformation.record_501.map { it.detail }).joinToString("\n")
        usage = drugInformation.record_421.joinToString("\n") { it.detail }

        /**
         * dispensingDate is set whenever record 5 is present. The institution text is built only
         * when record 11 is present. Example: label, then
         * record-15 name, then "TEL 03…", then the formatted date, one per line.
         */
        drugInformation.record_5?.let { r5 ->
            dispensingDate = StringUtils.getDateOrToday(r5.dispensingDate)
        }
        drugInformation.record_11?.let { r11 ->
            institutionInfo = r11.label
            drugInformation.record_15?.let { r15 ->
                institutionInfo = institutionInfo + "\n" + r15.name
            }
            // A blank phone number adds no TEL line.
            if (r11.tel.isNotBlank()) {
                institutionInfo = institutionInfo + "\nTEL " + r11.tel
            }
            drugInformation.record_5?.let {
                institutionInfo = institutionInfo + "\n" + StringUtils.formatDateString(dispensingDate)
            }
        }
        /**
         * Unlike the other summaries, record 601 details use joinToString's default ", "
         * separator, so they appear on one line.
         */
        remarks = drugInformation.record_601.joinToString { it.detail }
    }
}
