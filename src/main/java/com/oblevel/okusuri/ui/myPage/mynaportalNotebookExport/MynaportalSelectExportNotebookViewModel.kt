/*
 * Shows imported XML notebook files as a selectable list and exports the chosen one into a
 * directory the user picks. The list and the patient come from the saved state, and the selection
 * starts at index 0. The screen passes in the directory and asks for a confirm dialog, which
 * carries a callback. Confirming asks the repository for an export URL for the selected file's
 * slug and posts that URL. createExportFile then makes a new, uniquely named XML file in the
 * directory and posts it, so the directory has to be set before either step, since both read it
 * through requireValue.
 */
package com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MynaportalRepository
import callback.ResultCallback
import app.viewmodel2.ImportedXmlItem
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.MynaportalImportedXmlFiles
import com.oblevel.okusuri.ui.base.BaseViewModel
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.launch

class MynaportalSelectExportNotebookViewModel(
    savedState: SavedStateHandle,
    mynaportalModel: MynaportalRepository
) : BaseViewModel(),
    ImportedXmlItem.SelectListener {
    private val patient = savedState.getLiveData<Patient>("KEY_PATIENT")
    /**
     * Declared above items on purpose: items reads selectedIndex.value while it is being built, so
     * the initial selection is index 0 only while this field is initialized first.
     */
    private val selectedIndex = MutableLiveData<Int>().apply { value = 0 }

    private val mynaportalModel = mynaportalModel

    val directoryUri = savedState.getLiveData<String>("KEY_DIRECTORY_URI")

    /**
     * Built once at construction, with one item per imported file and the item's index equal to
     * its list position. onSelect and the export look items up by that position.
     */
    val items = ObservableList<ImportedXmlItem>().apply {
        addAll(
            requireValue(savedState.getLiveData<MynaportalImportedXmlFiles>("KEY_XML_FILES"))
                .importedXmlFiles
                .mapIndexed { index, file ->
                    ImportedXmlItem(
                        index,
                        file,
                        index == selectedIndex.value
                    )
                        .also { it.setListener(this@MynaportalSelectExportNotebookViewModel) }
                }
        )
    }

    private val documentFile = MutableLiveData<DocumentFile>()

    private val _writeConfirmDialog = SingleEventLiveData<ShowWriteConfirmDialogEvent>()
    val writeConfirmDialog: LiveData<ShowWriteConfirmDialogEvent> = _writeConfirmDialog

    private val xmlUrlEvent = SingleEventLiveData<String>()
    val xmlUrl: LiveData<String> = xmlUrlEvent

    private val createdDocumentFile = SingleEventLiveData<DocumentFile>()
    val createdFile: LiveData<DocumentFile> = createdDocumentFile

    fun setDocumentFile(documentFile: DocumentFile) {
        this.documentFile.value = documentFile
    }

    // The screen and its binding use these names for the members above.
    val xmlFiles: LiveData<List<ImportedXmlItem>> get() = items
    val confirmDialog: LiveData<ShowWriteConfirmDialogEvent> get() = writeConfirmDialog
    val downloadUrl: LiveData<String> get() = xmlUrl
    val writeFile: LiveData<DocumentFile> get() = createdFile
    fun onDirectorySelected(documentFile: DocumentFile) = setDocumentFile(documentFile)
    fun onExportSucceeded() = createExportFile()
    fun onExportClick() = showWriteConfirmDialog()

    /**
     * Sets the flag on every item, so exactly the matching one ends up selected. postValue applies
     * the new index later on the main thread, so reading selectedIndex right after this call can
     * still return the old one.
     */
    override fun onSelect(index: Int) {
        items.map {
            it.selectedState.set(it.index == index)
        }
        selectedIndex.postValue(index)
    }

    /**
     * Picks a free name by retrying with a counter. With prefix P, it tries "P.xml", then "P
     * (1).xml", then "P (2).xml", and so on, until findFile finds nothing or finds an entry that
     * does not exist. If createFile returns null, nothing is posted.
     */
    fun createExportFile() {
        val directory = requireValue(documentFile)
        val prefix = "kakari_mynaportal_${requireValue(patient).getFileName()}"
        var name = "$prefix.xml"
        var count = 1
        // Number the file name until it no longer matches an existing file
        while (true) {
            val file = directory.findFile(name)
            if (file == null || !file.exists()) {
                break
            }
            name = "$prefix (${count++}).xml"
        }
        directory.createFile("application/xml", name)?.also {
            createdDocumentFile.postValue(it)
        }
    }

    fun showWriteConfirmDialog() {
        // Ignores the click while the export started by an earlier confirmation has the loading2
        // flag set.
        if (isLoading2) {
            return
        }

        val name = requireValue(documentFile).name
        _writeConfirmDialog.postValue(
            ShowWriteConfirmDialogEvent(
                name!!,
                ResultCallback<Boolean> { start ->
                if (start) {
                    setLoading2(true)
                    viewModelScope.launch(coroutineContext) {
                        // The selection is read when the coroutine runs, so a selection change
                        // made between the dialog and the confirmation is what gets exported.
                        val index = requireValue(selectedIndex)
                        val xmlFile = items[index].xmlFile
                        val url = mynaportalModel.exportNotebookXml(
                            requireValue(patient).id,
                            xmlFile.slug
                        )
                        xmlUrlEvent.postValue(url.xmlFileUrl)
                    }
                }
            }
            )
        )
    }

    /**
     * One-shot event with the directory name shown in the dialog and the callback that receives
     * the user's answer. callback and formatArg are aliases for the same two fields. equals and
     * hashCode cover both fields.
     */
    class ShowWriteConfirmDialogEvent(
        val directoryName: String,
        val result: ResultCallback<Boolean>
    ) {
        val callback: ResultCallback<Boolean> get() = result
        val formatArg: String get() = directoryName

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ShowWriteConfirmDialogEvent

            if (directoryName != other.directoryName) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = directoryName.hashCode()
            result1 = 31 * result1 + result.hashCode()
            return result1
        }

        override fun toString(): String {
            return "ShowWriteConfirmDialogEvent(directoryName=$directoryName, result=$result)"
        }

    }
}
