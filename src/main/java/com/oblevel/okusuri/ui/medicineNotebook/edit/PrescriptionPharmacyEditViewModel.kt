/*
 * Edits the pharmacy part of one prescription notebook entry: the dispensing date, the pharmacy
 * name and the pharmacist name. All three are SavedStateHandle-backed LiveData, so they survive
 * process recreation. On first creation they are filled from the first drug-information block of
 * the parsed JAHIS text. The date title posts a dialog event whose callback writes the picked date
 * back. save() writes records 5, 11 and 15 back into that block and collects errors, then either
 * patches the notebook through the repository and posts its id, or posts a scroll event.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record11
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record15
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record5
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.Event.END
import event.ScrollViewEvent
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.toCompactString
import app.bindingadapters.ui.toSlashString
import util.today

class PrescriptionPharmacyEditViewModel(
    savedState: SavedStateHandle,
    medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel() {
    private val repository = medicineNotebookModel

    /**
     * Both keys must be supplied by the caller; a missing patient id or a non-Notebook value
     * throws here.
     */
    private val patientId: Int = savedState.get<Int>("KEY_PATIENT_ID")!!
    private val notebook: Notebook = (savedState.get<Any>("KEY_EDIT_NOTEBOOK") as? Notebook)!!
    /**
     * Parsed once; save() mutates this same object, so its toString() carries the edits.
     */
    private val jahis = MedicineNotebookJAHIS(notebook.prescriptionJahis)

    /**
     * Persisted so that a recreated screen keeps the user's edits instead of reloading the stored
     * values.
     */
    private val initialized = savedState.getLiveData("KEY_INITIALIZED", false)

    val dispensingDate = savedState.getLiveData<String>("KEY_DISPENSING_DATE")
    val pharmacyName = savedState.getLiveData("KEY_PHARMACY_NAME", "")
    val pharmacistName = savedState.getLiveData("KEY_PHARMACIST_NAME", "")

    val pharmacyNameValid = MediatorLiveData<Boolean>()

    init {
        // While pharmacyNameValid is observed, every pharmacyName change recomputes it.
        pharmacyNameValid.addSource(pharmacyName, pharmacyNameObserver())

        if (initialized.value != true) {
            loadFromDrugInformation()
            initialized.value = true
        }
    }

    // Read by PrescriptionPharmacyEditBinding2: title is the dispensing date, name the pharmacy, note the pharmacist.
    val title get() = dispensingDate
    val name get() = pharmacyName
    val note get() = pharmacistName
    val canSave: LiveData<Boolean> get() = pharmacyNameValid
    fun onTitleClick() = showBirthdaySelectDialog()
    fun cancel() = finishScreen()

    private fun loadFromDrugInformation() {
        // Throws if the JAHIS text has no drug-information block.
        val drugInformation = jahis.drugInformation[0]

        val record5 = drugInformation.record_5
        val record11 = drugInformation.record_11
        val record15 = drugInformation.record_15

        val jpLocale = Locale.JAPANESE
        val fromFormatter = SimpleDateFormat("yyyyMMdd", jpLocale)
        val toFormatter = SimpleDateFormat("yyyy/MM/dd", jpLocale)
        // For example, "20240105" becomes "2024/01/05". A missing record or an unparsable date
        // gives "", since parse with a ParsePosition returns null on failure.
        dispensingDate.value = record5?.dispensingDate?.let { date ->
            fromFormatter.parse(date, ParsePosition(0))?.let { toFormatter.format(it) }
        }.orEmpty()

        // A missing record 11 leaves the name null, which makes pharmacyNameValid false.
        pharmacyName.value = record11?.label
        pharmacistName.value = record15?.name
    }

    private fun pharmacyNameObserver(): Observer<String> = Observer<String> {
        pharmacyNameValid.value = !pharmacyName.value.isNullOrBlank()
    }

    private val birthdayDialogEvent = SingleEventLiveData<ShowBirthdaySelectDialogEvent>()
    val birthdayDialogEvents: LiveData<ShowBirthdaySelectDialogEvent> = birthdayDialogEvent

    data class ShowBirthdaySelectDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        val result: ResultCallback<Triple<Int, Int, Int>?>
    ) {
        // The screen reads the date parts and the callback under these names.
        val year: Int get() = selectedYear
        val month: Int get() = selectedMonth
        val day: Int get() = selectedDay
        /**
         * Adapts the ResultCallback to DateSelectedCallback, passing the picked date through
         * unchanged.
         */
        val callback: DateSelectedCallback get() = DateSelectedCallback { result.onResult(it) }
    }

    fun interface DateSelectedCallback {
        fun onDateSelected(date: Triple<Int, Int, Int>?)
    }

    val birthdaySelectDialogEvent: LiveData<ShowBirthdaySelectDialogEvent> get() = birthdayDialogEvents

    fun showBirthdaySelectDialog() {
        /**
         * Expects exactly year/month/day. An empty date from a failed parse falls back to today.
         */
        val dispensingDate = dispensingDate.requireValue().split("/").mapNotNull { it.toIntOrNull() }
            .takeIf { it.size == 3 }
            ?: today().toList()

        // For example, "2024/01/05" becomes [2024, 1, 5]. "2024/01" or "" fails the size check and
        // uses today.
        birthdayDialogEvent.postValue(
            ShowBirthdaySelectDialogEvent(
                selectedYear = dispensingDate[0],
                selectedMonth = dispensingDate[1],
                selectedDay = dispensingDate[2],
                result = ResultCallback { result ->
                    result?.let {
                        // A null result, such as a dismissed dialog, leaves the date unchanged.
                        this.dispensingDate.value = it.toSlashString()
                    }
                }
            )
        )
    }

    private val notebookIdEvent = SingleEventLiveData<Int>()
    val notebookIdEvents: LiveData<Int> = notebookIdEvent
    val finishResult: LiveData<Int> get() = notebookIdEvents

    fun save(pharmacyError: String, pharmacistError: String, errorLabel: String) {
        // Cleared first so that errors from an earlier attempt do not block this save.
        errors.clear()
        val newDispensingDate = dispensingDate.requireValue().toCompactString()
        // Record 5 is rebuilt as "5," + compact date + ",2" on every call, before any validation.
        jahis.drugInformation[0].record_5 = Record5("5,$newDispensingDate,2")

        pharmacyName.value?.let { pharmacyName ->
            StringUtils.normalize(pharmacyName, true)?.takeIf { it.isNotEmpty() }?.let {
                if (StringUtils.hasSpecialChars(it)) {
                    errors[pharmacyError] = listOf(errorLabel)
                    // Leaves only this let, so the pharmacist check still runs and both errors can
                    // be reported together.
                    return@let
                }
                // An existing record keeps its other fields and only its label changes. Otherwise
                // a new record is built with empty fields.
                jahis.drugInformation[0].record_11 = jahis.drugInformation[0].record_11?.apply { label = it } ?: Record11("11,$it,,,,,,,2")
            }
        }

        pharmacistName.value?.let { pharmacistName ->
            StringUtils.normalize(pharmacistName, true)?.let {
                if (StringUtils.hasSpecialChars(it)) {
                    errors[pharmacistError] = listOf(errorLabel)
                    return@let
                }
                jahis.drugInformation[0].record_15 = jahis.drugInformation[0].record_15?.apply { name = it } ?: Record15("15,$it,,2")
            }
        }

        if (errors.isEmpty()) {
            val jahisText = jahis.toString()
            val param = MedicalNotebookPatchParam(
                NotebookParam(
                    prescriptionJahis = jahisText,
                    date = newDispensingDate,
                    medicineType = MedicineTypeEnum.getEnum(notebook.medicineType).codeAsInt,
                    title = notebook.title
                )
            )
            // The id is posted only after patchNotebook returns; if it throws, nothing is posted.
            viewModelScope.launch(launchContext) {
                repository.patchNotebook(notebook.id, param)
                notebookIdEvent.postValue(notebook.id)
            }
        } else {
            // Posts a ScrollViewEvent on the default EventBus when any field has an error.
            org.greenrobot.eventbus.EventBus.getDefault().post(ScrollViewEvent())
        }
    }

    fun finishScreen() {
        // Posting END asks the screen to close without saving.
        singleEvent.postValue(END)
    }

    companion object
}
