/*
 * Loads every notebook of one patient for a detail screen and works out which one to show. The
 * patient and notebook ids come from saved state. loadNotebooks refills notebooks, builds
 * titleList in the same order from each notebook's date, and sets selectedIndex before posting to
 * state. When the patient has no notebooks, the base singleEvent fires instead, and titleList and
 * selectedIndex are left as they were.
 */
package com.oblevel.okusuri.ui.medicineNotebook.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.StringUtils
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineNotebookDetailViewModel(
    savedState: SavedStateHandle,
    private val notebookModel: MedicalNotebookRepository
) : BaseViewModel() {

    /**
     * Read as Number and converted, so any numeric type stored under the key works; the !! throws
     * when the key is missing.
     */
    val patientId: Int = savedState.get<Number>(KEY_PATIENT_ID)!!.toInt()

    val notebookId: Int = savedState.get<Number>(KEY_NOTEBOOK_ID)!!.toInt()

    val notebooks = mutableListOf<Notebook>()

    /**
     * Set only after a non-empty load, so reading it before the first state event throws.
     */
    lateinit var titleList: List<String>

    var selectedIndex: Int? = null

    private val mutableState = SingleEventLiveData<BaseEvent>()

    val state: LiveData<BaseEvent> = mutableState

    // Leaves selectedIndex null when the notebook is not in the list
    private fun findNotebookIndex(notebookId: Int) {
        // For example, ids [5, 9, 12] with notebookId 9 give 1, while id 7 gives -1, which becomes
        // null.
        selectedIndex = notebooks.indexOfFirst { it.id == notebookId }.takeIf { it != -1 }
    }

    fun loadNotebooks(notebookId: Int?) {
        viewModelScope.launch(coroutineContext) {
            // Cleared first so that repeated calls do not duplicate entries.
            notebooks.clear()
            notebooks.addAll(notebookModel.loadNotebooksByPatient(patientId))
            if (notebooks.isEmpty()) {
                singleEvent.postValue(BaseEvent.Default)
                return@launch
            }

            titleList = notebooks.map { StringUtils.formatDateString(it.date) }

            // A non-null argument wins; null falls back to the id the screen was opened with.
            findNotebookIndex(notebookId ?: this@MedicineNotebookDetailViewModel.notebookId)
            mutableState.postValue(BaseEvent.Default)
        }
    }

    companion object {

        const val KEY_PATIENT_ID = "KEY_PATIENT_ID"
        const val KEY_NOTEBOOK_ID = "KEY_NOTEBOOK_ID"
    }
}
