/*
 * Imports an XML notebook file into the account of a patient chosen from the cached patient list.
 * Patients load once when the view model is created, and the first one becomes the selection. The
 * patient picker is a dialog event that carries the names, the current position and a callback
 * that replaces selectedPatient. The import confirm event carries the patient name, the chosen
 * document and a callback that receives the file's bytes. Bytes that are not null go to the
 * repository together with the selected patient's id, and importDone is posted afterwards.
 */
package com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MynaportalRepository
import app.repository.TopRepository
import callback.ResultCallback
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MynaportalNotebooksXmlImportParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.launch

class MynaportalNotebookImportViewModel(
    mynaportalModel: MynaportalRepository,
    cacheModel: TopRepository,
) : BaseViewModel() {
    private val mynaportalModel = mynaportalModel
    private val cacheModel = cacheModel
    /**
     * Holds the patients in the order fetchPatients returns them. Picker positions are indexes
     * into this list.
     */
    private val patients = ObservableList<Patient>()

    val selectedPatient = MutableLiveData<Patient>()
    val documentFile = MutableLiveData<DocumentFile>()

    /**
     * Runs as soon as construction reaches this block, so the patient fetch starts before any
     * screen observes the view model.
     */
    init {
        loadPatients()
    }

    private val _selectPatient = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val selectPatient: LiveData<ShowSelectPatientDialogEvent> = _selectPatient

    private val _close = SingleEventLiveData<BaseViewModel.EmptyEvent>()
    val close: LiveData<BaseViewModel.EmptyEvent> = _close

    private val _importConfirm = SingleEventLiveData<ShowImportConfirmDialogEvent>()
    val importConfirm: LiveData<ShowImportConfirmDialogEvent> = _importConfirm

    private val _importDone = SingleEventLiveData<BaseViewModel.EmptyEvent>()
    val importDone: LiveData<BaseViewModel.EmptyEvent> = _importDone

    fun setDocumentFile(documentFile: DocumentFile) {
        this.documentFile.value = documentFile
    }

    private fun loadPatients() {
        viewModelScope.launch(coroutineContext) {
            patients.replaceItems(cacheModel.fetchPatients())
            // The first patient is selected. An empty list leaves selectedPatient unset.
            if (!patients.isEmpty()) {
                selectedPatient.postValue(patients[0])
            }
        }
    }

    fun showSelectPatient() {
        // There is nothing to choose from until patients have loaded, or when none were returned.
        if (patients.isEmpty()) {
            return
        }

        // Stays 0 when no patient equals the current selection, for example before the first
        // selection is posted. With three patients and the second one selected, the dialog opens
        // at position 1.
        var selectedIndex = 0

        val patientList = patients.mapIndexed { index, patient ->
            if (patient == selectedPatient.value) {
                selectedIndex = index
            }
            patient.name
        }
        // The index the callback receives is a position in patients, which lines up with
        // patientList because both come from the same mapping.
        _selectPatient.postValue(ShowSelectPatientDialogEvent(selectedIndex, patientList) { index ->
            if (!patients.isEmpty()) {
                selectedPatient.postValue(patients[index])
            }
        })
    }

    fun onCloseClicked() {
        _close.postValue(BaseViewModel.EmptyEvent)
    }

    /**
     * Does nothing when there is no patient, the patient has no name, or no file has been chosen.
     */
    fun showImportConfirm() {
        val patient = selectedPatient.value
        val name = patient?.name ?: return
        val file = documentFile.value ?: return
        // The callback receives the file contents from whoever handles the dialog. A null result
        // means no import happens.
        _importConfirm.postValue(ShowImportConfirmDialogEvent(name, file) { binary ->
            if (binary != null) {
                startImport2(file.name, binary)
            }
        })
    }

    private fun startImport2(
        name: String?,
        binary: ByteArray
    ) {
        // Loading is switched on before the request and is not switched off in this view model.
        setLoading(true)
        // Fall back to a default file name when the document has none
        val param = MynaportalNotebooksXmlImportParam(
            fileName = name ?: "import.xml",
            binary = binary,
        )
        viewModelScope.launch(coroutineContext) {
            // The patient id is read when the coroutine runs, so it follows the current selection
            // rather than the name shown in the dialog. importDone is posted only after
            // importNotebookXml returns.
            mynaportalModel.importNotebookXml(requireValue(selectedPatient).id, param)
            _importDone.postValue(BaseViewModel.EmptyEvent)
        }
    }

    /**
     * One-shot event for the patient picker, holding the starting position, the names in list
     * order and the callback that takes the chosen index. equals and hashCode cover all three
     * fields.
     */
    class ShowSelectPatientDialogEvent(
        val position: Int,
        val patientList: List<String>,
        val result: ResultCallback<Int>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ShowSelectPatientDialogEvent

            if (position != other.position) return false
            if (patientList != other.patientList) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = position
            result1 = 31 * result1 + patientList.hashCode()
            result1 = 31 * result1 + result.hashCode()
            return result1
        }

        override fun toString(): String {
            return "ShowSelectPatientDialogEvent(position=$position, patientList=$patientList, result=$result)"
        }

    }

    /**
     * One-shot event for the import confirmation. The binary field is the callback for the file
     * bytes, not the bytes themselves. equals and hashCode cover all three fields.
     */
    class ShowImportConfirmDialogEvent(
        val patientName: String,
        val documentFile: DocumentFile,
        val binary: ResultCallback<ByteArray?>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ShowImportConfirmDialogEvent

            if (patientName != other.patientName) return false
            if (documentFile != other.documentFile) return false
            if (binary != other.binary) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = patientName.hashCode()
            result1 = 31 * result1 + documentFile.hashCode()
            result1 = 31 * result1 + binary.hashCode()
            return result1
        }

        override fun toString(): String {
            return "ShowImportConfirmDialogEvent(patientName=$patientName, documentFile=$documentFile, binary=$binary)"
        }
    }
}
