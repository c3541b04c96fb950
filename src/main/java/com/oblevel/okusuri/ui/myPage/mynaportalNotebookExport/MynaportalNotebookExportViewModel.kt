/*
 * Backs a screen that exports a patient's notebook XML files to a directory the user picks. On
 * creation it loads the cached patients, selects the first one, and restores a saved directory
 * URI. The screen supplies the chosen directory as a DocumentFile and can save its URI with
 * saveExportUri. One-shot events tell the view to show a patient picker, a notice, a no-files
 * message or a write confirmation. The picker receives selectPatientAt as its callback, and
 * exportNotebook needs both a selected patient and a DocumentFile before it posts the confirmation
 * with the fetched files.
 */
package com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import callback.ResultCallback
import app.repository.MynaportalRepository
import app.repository.TopRepository
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.MynaportalImportedXmlFiles
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import androidx.documentfile.provider.DocumentFile

class MynaportalNotebookExportViewModel(
    private val mynaportalModel: MynaportalRepository,
    private val cacheModel: TopRepository,
) : BaseViewModel() {

    /**
     * Filled once by loadPatientList; every selection and every picker label comes from this list.
     */
    private val patientList = ObservableList<Patient>()

    val selectedPatient = MutableLiveData<Patient>()

    val selectedUri = MutableLiveData<Uri>()

    val selectedDocumentFile = MutableLiveData<DocumentFile>()

    private val mutablePatientSelectEvent = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val patientSelectEvent: LiveData<ShowSelectPatientDialogEvent> = mutablePatientSelectEvent

    private val mutableNoticeEvent = SingleEventLiveData<BaseEvent>()
    val noticeEvent: LiveData<BaseEvent> = mutableNoticeEvent

    private val mutableNoImportedFilesEvent = SingleEventLiveData<BaseEvent>()
    val noImportedFilesEvent: LiveData<BaseEvent> = mutableNoImportedFilesEvent

    private val mutableWriteConfirmEvent = SingleEventLiveData<ShowWriteConfirmDialogEvent>()
    val writeConfirmEvent: LiveData<ShowWriteConfirmDialogEvent> = mutableWriteConfirmEvent

    init {
        loadPatientList()
        loadSelectedUri()
    }

    data class ShowSelectPatientDialogEvent(
        val position: Int,
        val patientList: List<String>,
        val result: ResultCallback<Int>,
    )

    data class ShowWriteConfirmDialogEvent(
        val patient: Patient,
        val selectedDirectoryUri: Uri,
        val importedXmlFiles: MynaportalImportedXmlFiles,

    )

    /**
     * Called with 0 after loading and with the picker's chosen index; the index must be within the
     * list. Because postValue is used, selectedPatient changes asynchronously.
     */
    private fun selectPatientAt(index: Int) {
        if (!patientList.isEmpty()) {
            selectedPatient.postValue(patientList[index])
        }
    }

    // Restores the saved export directory URI, if any
    private fun loadSelectedUri() {
        viewModelScope.launch(coroutineContext) {
            cacheModel.readDataStoreValue()?.let { uri ->
                selectedUri.postValue(Uri.parse(uri))
            }
        }
    }

    private fun loadPatientList() {
        viewModelScope.launch(coroutineContext) {
            val response = cacheModel.fetchPatients()
            patientList.replaceItems(response)
            // Selects the first patient by default so that exportNotebook has a patient to read.
            selectPatientAt(0)
        }
    }

    fun saveExportUri(uri:String,){
        viewModelScope.launch(coroutineContext) {
            // Saves the raw string that loadSelectedUri later parses back into selectedUri.
            cacheModel.saveDataStoreString(uri)
        }
    }

    fun postNotice() {
        mutableNoticeEvent.postValue(BaseEvent)
    }

    fun exportNotebook() {
        viewModelScope.launch(coroutineContext) {
            // Requires a selected patient; whether the file list is empty decides which event
            // follows.
            val xmlFiles = mynaportalModel.getNotebookXmlFiles(selectedPatient.requireValue().id)
            if (xmlFiles.importedXmlFiles.isEmpty()) {
                mutableNoImportedFilesEvent.postValue(BaseEvent)
            } else {
                mutableWriteConfirmEvent.postValue(
                    ShowWriteConfirmDialogEvent(
                        patient = selectedPatient.requireValue(),
                        selectedDirectoryUri = selectedDocumentFile.requireValue().uri,
                        importedXmlFiles = xmlFiles
                    )
                )
            }
        }
    }

    fun showPatientSelectDialog() {
        if (patientList.isEmpty()) return

        // Stays 0 when no patient equals the current selection; with duplicates the last match
        // wins, so [A, B, A] with A selected gives 2.
        var select = 0
        val items = mutableListOf<String>()

        patientList.forEachIndexed { i, v ->
            if (v == selectedPatient.value) {
                select = i
            }
            items.add(v.name)
        }

        mutablePatientSelectEvent.postValue(
            ShowSelectPatientDialogEvent(select, items, ::selectPatientAt)
        )
    }

    fun setDocumentFile(documentFile: DocumentFile) {
        // Set synchronously with value, so this must be called on the main thread, unlike the
        // postValue updates elsewhere.
        selectedDocumentFile.value = documentFile
    }
}
