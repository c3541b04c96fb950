/*
 * Drives the medicine notebook list screen for one selected patient and the one-shot events the
 * screen observes. reload optionally refreshes the patient list, then fetches notebooks (falling
 * back to the cached copy on ApiException), picks the selected patient's entry and rebuilds the
 * date-sectioned list. The patient dialog, memo, chart, add and open actions all read
 * selectedPatient, which is kept in the SavedStateHandle under KEY_PATIENT. Click handlers and
 * openNotebook/addNotebook share the isLoading flag, so once one sets it, later taps through these
 * guards post nothing.
 */
package com.oblevel.okusuri.ui.home.medicineNotebook

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.MemoTypeEnum
import com.oblevel.okusuri.enums.RelationshipTypeEnum
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import app.bindingadapters.ui.requireValue
import app.viewmodel2.DateItem
import app.viewmodel2.MedicineTypeItem
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.repository.TopRepository
import com.oblevel.okusuri.R
import section.SectionItem

class MedicineNotebookListViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository,
    private val cacheModel: TopRepository,
) : BaseViewModel() {

    /**
     * Dialog positions map straight onto indexes of this list, because the dialog shows every
     * patient name in this order.
     */
    private val patients = ObservableList<Patient>()
    /**
     * Backed by the SavedStateHandle, so the chosen patient is stored under KEY_PATIENT in saved
     * state.
     */
    val selectedPatient = savedState.getLiveData<Patient>(KEY_PATIENT)

    val notebooks = ObservableList<SectionItem>()

    private val _detailEvent = SingleEventLiveData<MoveToMedicineNotebookDetailEvent>()
    val detailEvent: LiveData<MoveToMedicineNotebookDetailEvent> get() = _detailEvent
    data class MoveToMedicineNotebookDetailEvent(val patient: Patient, val notebookId: Int)

    private val _selectPatientDialog = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val selectPatientDialog: LiveData<ShowSelectPatientDialogEvent> get() = _selectPatientDialog
    data class ShowSelectPatientDialogEvent(val selected: Int, val patients: List<String>, val result: ResultCallback<Int>)

    private val _newPatientEvent = SingleEventLiveData<BaseEvent>()
    val newPatientEvent: LiveData<BaseEvent> get() = _newPatientEvent

    private val _moveToKarteEvent = SingleEventLiveData<MoveToMyKarteEvent>()
    val moveToKarteEvent: LiveData<MoveToMyKarteEvent> get() = _moveToKarteEvent
    data class MoveToMyKarteEvent(
        val patientId: Int,
        val patientName: String,
        val patientRelationshipType: RelationshipTypeEnum,
        val patientSexCodeType: SexTypeEnum
    )

    private val _memoEvent = SingleEventLiveData<MoveToMedicineNotebookMemoEvent>()
    val memoEvent: LiveData<MoveToMedicineNotebookMemoEvent> get() = _memoEvent
    data class MoveToMedicineNotebookMemoEvent(val memoType: MemoTypeEnum , val patient: Patient, val text: String )

    private val _addNotebookEvent = SingleEventLiveData<Patient>()
    val addNotebookEvent: LiveData<Patient> get() = _addNotebookEvent

    private val _openNotebookEvent = SingleEventLiveData<Patient>()
    val openNotebookEvent: LiveData<Patient> get() = _openNotebookEvent

    private val _closeEvent = SingleEventLiveData<BaseEvent>()
    val closeEvent: LiveData<BaseEvent> get() = _closeEvent

    fun reload(refresh: Boolean = true) {
        viewModelScope.launch(coroutineContext) {
            if (refresh) {
                refreshPatients()
            }
            // Fall back to the cached notebooks when the API request fails
            val notebooksResponse = try {
                medicineNotebookModel.fetchNotebooks()
            } catch (error: ApiException) {
                cacheModel.getMedicalNotebooks()
            }
            // The response can hold several patients; only the entry whose patientId equals the
            // selected patient's id is shown, and with no match the list is emptied and nothing
            // else runs.
            val patientsNotebooks = notebooksResponse.data.firstOrNull {
                selectedPatient.requireValue().id == it.patientId
            } ?: run {
                notebooks.clear()
                return@launch
            }
            // Running counter shared by all sections, so items are numbered across dates: two
            // notebooks on a first date and one on a second get 0, 1 and 2; groupBy keeps dates in
            // their first-seen order.
            var notebookId = 0
            notebooks.replaceItems(patientsNotebooks.notebooks
                .groupBy { it.date }
                .map { dateNotebooksEntry ->
                    SectionItem.create(
                        DateItem(dateNotebooksEntry.key),
                        21, R.layout.header_medicine_notebook,
                        dateNotebooksEntry.value.map { notebook ->
                            MedicineTypeItem(notebook.id, notebookId++,
                                MedicineTypeEnum.getEnum(notebook.medicineType), notebook.title)
                        }, 21, R.layout.item_medicine_notebook,
                    ) { clicked ->
                        if (isLoading) return@create
                        // Set before posting so a second tap is ignored by the check above while
                        // isLoading stays true.
                        isLoading = true

                        // The section callback passes a pair whose second element is the clicked
                        // item, cast back to MedicineTypeItem to read its typeId.
                        _detailEvent.postValue(MoveToMedicineNotebookDetailEvent(
                            selectedPatient.requireValue(),(clicked.second as MedicineTypeItem).typeId)
                        )
                    }
                })
        }
    }

    private suspend fun refreshPatients() {
        // Loads patients from the cache repository, then keeps the previous selection if a patient
        // with the same id is still present, otherwise falls back to the first patient.
        patients.replaceItems(cacheModel.fetchPatients())
        selectedPatient.postValue(
            patients.firstOrNull { it.id == selectedPatient.value?.id }
                ?: patients[0]
        )
    }

    fun openMemoEditor(){
        viewModelScope.launch(coroutineContext) {
            // The memo text comes from the selected patient's notebook, or is empty when
            // findNotebookOrNull returns null.
            val notebook = medicineNotebookModel.findNotebookOrNull(selectedPatient.requireValue().id)
            _memoEvent.postValue(MoveToMedicineNotebookMemoEvent(MemoTypeEnum.NOTEBOOK, selectedPatient.requireValue(),notebook?.memo ?: ""))
        }
    }

    fun showSelectPatientDialog(newPatientLabel: String) {
        if (patients.isEmpty()) return

        // Matching is by name, not id, so with duplicate names the last match wins, and -1 is left
        // when no name matches.
        var selected = -1
        val patientList = patients.mapIndexed { index, patient ->
            if (selectedPatient.requireValue().name == patient.name) selected = index
            patient.name
        }.toMutableList()
        // The entry for adding a new patient is offered only below 11 patients
        if (patients.size < 11) {
            // With 10 patients the dialog shows 11 entries, the label last; with 11 patients only
            // the 11 names are shown.
            patientList.add(newPatientLabel)
        }

        _selectPatientDialog.postValue(
            ShowSelectPatientDialogEvent(selected, patientList)
            { index: Int ->
                if (patientList[index] == newPatientLabel) {
                    _newPatientEvent.postValue(BaseEvent)
                } else {
                    selectedPatient.postValue(patients[index])
                    // false skips the patient refresh, so only the notebook list is rebuilt for
                    // the new selection.
                    reload(false)
                }
            }
        )
    }

    fun openNotebook() {
        // Same isLoading guard as the list item clicks, blocking repeated taps.
        if (isLoading) return
        isLoading = true
        _openNotebookEvent.postValue(selectedPatient.requireValue())
    }

    fun close() {
        _closeEvent.postValue(BaseEvent)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Every start refreshes the patient list and then the notebooks.
        reload()
    }

    companion object {
        const val KEY_PATIENT = "KEY_PATIENT"
    }

    fun moveToKarte() {
        // Copies id, name, relationship and sex code of the current selection into the event at
        // the moment of the call.
        val patient = selectedPatient.requireValue()
        _moveToKarteEvent.postValue(
            MoveToMyKarteEvent(
                patient.id,
                patient.name,
                patient.relationshipCode,
                patient.sexCode,
            )
        )
    }

    fun addNotebook() {
        // Shares the isLoading guard with openNotebook and item clicks, so only the first of these
        // taps posts an event.
        if (isLoading) return
        isLoading = true
        _addNotebookEvent.postValue(
            selectedPatient.requireValue()
        )
    }
}
