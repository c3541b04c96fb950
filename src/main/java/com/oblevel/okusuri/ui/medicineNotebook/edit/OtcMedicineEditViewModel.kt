/*
 * Edits the drug name of an OTC medicine notebook entry and sends the change to the server. The
 * entry comes from the saved state and its prescription text is wrapped in a
 * MedicineNotebookJAHIS. In onCreate, drugNameValid is wired to drugName, and drugName is filled
 * from the first record_3 entry once. saveDrugName writes the edited name back into that record,
 * patches the notebook with the re-serialized text, and then posts the notebook id through the
 * one-shot updated event.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.normalizeText
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class OtcMedicineEditViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel() {
    companion object {
        private const val KEY_EDIT_NOTEBOOK = "KEY_EDIT_NOTEBOOK"
        private const val KEY_INITIALIZED = "KEY_INITIALIZED"
        private const val KEY_DRUG_NAME = "KEY_DRUG_NAME"
    }

    /**
     * Throws if the saved state has no Notebook under this key, so the screen cannot be built
     * without one.
     */
    private val notebook: Notebook = (savedState.get<Any>(KEY_EDIT_NOTEBOOK) as? Notebook)!!

    private val medicineNotebookJahis = MedicineNotebookJAHIS(notebook.prescriptionJahis)

    private val initialized: MutableLiveData<Boolean> =
        savedState.getLiveData(KEY_INITIALIZED, false)

    val drugName: MutableLiveData<String> = savedState.getLiveData(KEY_DRUG_NAME)
    val drugNameValid = MediatorLiveData<Boolean>()

    private val updatedIdEvent = SingleEventLiveData<Int?>()
    val updated: LiveData<Int?> = updatedIdEvent

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each call creates a new Observer, and MediatorLiveData rejects the same source added
        // with a different observer, so the old source is removed first.
        drugNameValid.removeSource(drugName)
        drugNameValid.addSource(drugName, createDrugNameObserver())
        // drugName lives in the saved state, so it is seeded from the record only the first time;
        // after the screen is recreated, the user's edits are kept.
        if (initialized.value != true) {
            syncDrugNameFromRecord()
            initialized.value = true
        }
    }

    fun navigateBack() {
        singleEvent.postValue(BaseEvent.NavigateBack)
    }

    fun saveDrugName(
        editDrugNameTitle: String
    ) {
        val drugName = this.drugName.requireValue().normalizeText(true)

        // Only the first record_3 entry is changed, so record_3 is expected to have at least one
        // entry.
        medicineNotebookJahis.record_3[0].label = drugName

        // The whole JAHIS text is sent again along with the unchanged date and medicine type, the
        // caller's title and the JAN code (null when there is no OTC medicine).
        val params = MedicalNotebookPatchParam(
            NotebookParam(
                medicineNotebookJahis.toString(),
                notebook.date,
                MedicineTypeEnum.getEnum(notebook.medicineType).getCodeAsInt(),
                editDrugNameTitle,
                janCode = notebook.otcMedicine?.janCode
            )
        )

        viewModelScope.launch(coroutineContext) {
            medicineNotebookModel.patchNotebook(notebook.id, params)
            // Posted only after patchNotebook returns; if it throws, the updated event is not
            // sent.
            updatedIdEvent.postValue(notebook.id)
        }
    }

    private fun syncDrugNameFromRecord() {
        val drugName = medicineNotebookJahis.record_3[0]
        this.drugName.value = drugName.label
    }

    private fun createDrugNameObserver(): Observer<String> {
        return Observer { updateSaveEnabled(it) }
    }

    private fun updateSaveEnabled(drugName: String) {
        // Reads the current drugName rather than the argument; a name of only spaces gives false.
        drugNameValid.value = !this.drugName.value.isNullOrBlank()
    }
}
