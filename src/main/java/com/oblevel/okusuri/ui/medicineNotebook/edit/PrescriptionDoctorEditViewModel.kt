/*
 * Edits the hospital name, department and prescribing doctor of one medicine notebook entry whose
 * prescription is kept as JAHIS text. The three fields live in the SavedStateHandle and are seeded
 * once from record 51 and record 55 of the parsed text. canSave tracks whether the hospital name
 * is non-blank. save normalizes and checks each field, writes valid values back into the parsed
 * records, and either posts a ScrollViewEvent when any check failed or serializes the records,
 * patches the notebook through the repository and emits the notebook id.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.detail.DrugInformation
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record51
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record55
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordDoctor
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import event.ScrollViewEvent
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import org.greenrobot.eventbus.EventBus
import app.repository.MedicalNotebookRepository
import app.bindingadapters.ui.hasSpecialChars
import util.normalize
import app.bindingadapters.ui.requireValue

class PrescriptionDoctorEditViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel() {
    // Bundle Extra
    private val notebook = savedState.get<Notebook>("KEY_EDIT_NOTEBOOK")!!
    /**
     * save mutates this parsed object in place and serializes it with toString, so a record
     * written during a save that later fails validation stays in it for the next call.
     */
    private val medicineNotebookJahis = MedicineNotebookJAHIS(notebook.prescriptionJahis)

    // Saved State
    private val initialized = savedState.getLiveData(KEY_INITIALIZED, false)
    /**
     * Each field defaults to an empty string and is restored from the handle after process
     * recreation.
     */
    private val hospitalNameData = savedState.getLiveData(KEY_HOSPITAL_NAME, "")
    private val departmentData = savedState.getLiveData(KEY_DEPARTMENT, "")
    private val prescribingDoctorData = savedState.getLiveData(KEY_PRESCRIBING_DOCTOR, "")

    // Value Getter
    val hospitalName: MutableLiveData<String> = hospitalNameData
    val department: MutableLiveData<String> = departmentData
    val prescribingDoctor: MutableLiveData<String> = prescribingDoctorData

    // Live Event
    private val canSaveData = MediatorLiveData<Boolean>()
    /**
     * Carries the notebook id, posted only after patchNotebook returns without throwing.
     */
    private val saveResult = SingleEventLiveData<Int>()

    // Live Event Getter
    val canSave: MediatorLiveData<Boolean>
        get() = canSaveData
    val liveEvent: LiveData<Int>
        get() = saveResult

    // Read by PrescriptionDoctorEditBinding2: its doctor/pharmacy/clinic fields are save()'s first three keys.
    val doctorNameLiveData get() = hospitalName
    val pharmacyNameLiveData get() = prescribingDoctor
    val clinicNameLiveData get() = department
    val saveEnabledLiveData: LiveData<Boolean> get() = canSave
    @Suppress("UNCHECKED_CAST")
    val options get() = errors as androidx.databinding.ObservableMap<String, List<String>>
    fun onSecondaryAction() = finishScreen()

    /**
     * The initialized flag is kept in saved state, so a recreated screen keeps restored edits
     * instead of rereading the notebook.
     */
    init {
        canSaveData.addSource(hospitalNameData, hospitalNameObserver())
        if (initialized.value != true) {
            loadFromNotebook()
            initialized.value = true
        }
    }

    private fun hospitalNameObserver() = Observer<String> {
        // Ignores the emitted value and reads the field directly; null or whitespace-only text
        // such as "  " gives false.
        canSaveData.value = hospitalNameData.value?.trim()?.isNotEmpty() ?: false
    }

    private fun loadFromNotebook() {
        // Uses only the first drug information and its first doctor record; an empty list throws
        // at index 0 and another element type fails the cast.
        val drugInformation = medicineNotebookJahis.drugInformation[0] as DrugInformation
        val record51 = drugInformation.record_51
        val recordDoctor = drugInformation.recordDoctorList[0] as RecordDoctor
        val record55 = recordDoctor.record_55

        // A missing record 51 sets the hospital field to null, while a missing record 55 leaves
        // department and doctor at their empty defaults.
        hospitalNameData.value = record51?.label
        if (record55 != null) {
            departmentData.value = record55.department
            prescribingDoctorData.value = record55.label
        }
    }

    // SingleEvent methods
    fun finishScreen() {
        singleEvent.postValue(BaseViewModel.BaseEvent.Finish)
    }

    fun save(hospitalErrorKey: String, doctorErrorKey: String, departmentErrorKey: String, errorLabel: String) {
        // Cleared first so each call reports only the errors from this attempt.
        errors.clear()

        // save 51 record
        val hospitalNameValue = hospitalNameData.value
        if (hospitalNameValue != null) {
            val hospitalName = hospitalNameValue.normalize(true)
            // When normalization leaves nothing, record 51 is not rewritten and the previous one
            // is kept.
            if (!hospitalName.isNullOrEmpty()) {
                if (hospitalName.hasSpecialChars()) {
                    errors[hospitalErrorKey] = listOf(errorLabel)
                } else {
                    // fix hospital name to register
                    val medicineDrugInfo = medicineNotebookJahis.drugInformation[0] as DrugInformation
                    // The record is built only after hasSpecialChars passes, e.g. "X" becomes
                    // "51,X,,,,2".
                    val record51 = "51,$hospitalName,,,,2"
                    medicineDrugInfo.record_51 = Record51(record51)
                }
            }
        }

        // save 55 record
        val prescribingDoctor = prescribingDoctorData.requireValue().normalize(true)
        val department = departmentData.requireValue().normalize(true)

        // The doctor is checked before the department, so when both contain special characters
        // only doctorErrorKey is set; valid values such as "A" and "B" give "55,A,B,2".
        if (prescribingDoctor.hasSpecialChars()) {
            errors[doctorErrorKey] = listOf(errorLabel)
        } else if (department.hasSpecialChars()) {
            errors[departmentErrorKey] = listOf(errorLabel)
        } else {
            val medicineDrugInfo = medicineNotebookJahis.drugInformation[0] as DrugInformation
            val record55 = "55,$prescribingDoctor,$department,2"
            (medicineDrugInfo.recordDoctorList[0] as RecordDoctor).record_55 = Record55(record55)
        }

        // Hospital and doctor or department errors can be present together; any of them stops the
        // request.
        if (errors.isNotEmpty()) {
            EventBus.getDefault().post(ScrollViewEvent())
            return
        }

        val jahisStr = medicineNotebookJahis.toString()
        // clinicName takes the raw hospital field, not the normalized text put in record 51, while
        // date and title are copied from the notebook and the type is mapped through
        // MedicineTypeEnum to its integer code.
        val notebookParam = NotebookParam(
            prescriptionJahis = jahisStr,
            date = notebook.date,
            medicineType = MedicineTypeEnum.getEnum(notebook.medicineType).codeAsInt,
            title = notebook.title,
            clinicName = hospitalNameData.requireValue()!!
        )
        val patchParam = MedicalNotebookPatchParam(notebookParam)
        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.patchNotebook(notebook.id, patchParam)
            saveResult.postValue(notebook.id)
        }
    }

    companion object {
        private const val KEY_INITIALIZED = "KEY_INITIALIZED"
        private const val KEY_HOSPITAL_NAME = "KEY_HOSPITAL_NAME"
        private const val KEY_DEPARTMENT = "KEY_DEPARTMENT"
        private const val KEY_PRESCRIBING_DOCTOR = "KEY_PRESCRIBING_DOCTOR"
    }
}
