/*
 * Saves a free-text memo for a patient. The text is held in SavedStateHandle-backed LiveData.
 * saveMemo normalizes it and sends it through the repository only for the NOTEBOOK memo type, then
 * posts END. The saving flag drops repeated taps while a request is in flight.
 */
package com.oblevel.okusuri.ui.medicineNotebook.memo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.enums.MemoTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.Event.END
import kotlinx.coroutines.launch
import app.repository.MedicalNotebookRepository
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.requireValue

class MedicineNotebookMemoViewModel(
    savedState: SavedStateHandle,
    medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel() {
    private val repository = medicineNotebookModel

    /**
     * Throws if the key is missing or holds something other than a MemoTypeEnum.
     */
    val memoType = savedState.get<Any>("KEY_MEMO_TYPE") as MemoTypeEnum
    val patient: Patient = savedState.get<Patient>("KEY_PATIENT")!!
    private val notebookId = savedState.get<String>("KEY_NOTEBOOK_ID")

    val memo = savedState.getLiveData("KEY_MEMO", "")

    // Read by MedicineNotebookMemoBinding2.
    val memoText get() = memo
    fun onSaveClicked() = saveMemo()

    fun saveMemo() {
        // Any other memo type makes saveMemo do nothing.
        when (memoType) {
            MemoTypeEnum.NOTEBOOK -> {
                // Drops the call while an earlier save is still running.
                if (saving) {
                    return
                }
                saving = true

                val memoText = StringUtils.normalize(memo.requireValue(), false)

                // 送信処理
                viewModelScope.launch(launchContext) {
                    try {
                        repository.updatePatientMemo(patient.id, memoText)
                    } finally {
                        // Runs even when the update throws, so a later tap can retry.
                        saving = false
                    }
                    // Reached only when the update succeeds, because an exception skips this line.
                    singleEvent.postValue(END)
                }
            }
            else -> {}
        }
    }

    private var saving = false
}
