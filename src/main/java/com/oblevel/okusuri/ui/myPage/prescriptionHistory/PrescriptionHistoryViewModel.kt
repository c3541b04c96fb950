/*
 * Shows the list of prescriptions sent to shops, which can be filtered to one patient. When the
 * ViewModel is created it loads patients. When the screen starts it loads the list, but only if
 * the list is still empty. showSortDialog builds a label list with an "all" entry followed by the
 * patient names. The dialog's callback maps the chosen position back to a patient id in
 * sortSelection and reloads. Tapping an item that is not checked in posts its id through
 * openDetailEvent.
 */
package com.oblevel.okusuri.ui.myPage.prescriptionHistory

import callback.ResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.convertJapaneseDate
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.PrescriptionsHistoryRepository
import app.repository.TopRepository
import app.viewmodel2.ShopSendItem
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 処方箋送信履歴画面
 */
class PrescriptionHistoryViewModel(
    savedState: SavedStateHandle,
    private val prescriptionHistoryModel: PrescriptionsHistoryRepository,
    private val cacheModel: TopRepository
) : BaseViewModel(), ShopSendItem.ShopSendListener {
    /**
     * ソートラベル 全て
     */
    private val sortLabelAll = savedState.get<String>(KEY_SORT_LABEL_ALL) ?: ""

    val prescriptions = ObservableList<ShopSendItem>()
    /**
     * `first` is the patient id used as the filter, where null means all patients. `second` is the
     * label shown and is used to find the preselected dialog row.
     */
    val sortSelection = MutableLiveData(Pair<Int?, String?>(null, sortLabelAll))

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Skipping the load when items already exist keeps the list as it is when coming back. A
        // change of sort calls loadPrescriptions itself.
        if (prescriptions.isEmpty()) {
            loadPrescriptions()
        }
    }

    /**
     * This must stay above the init block, because properties and init run in the order they are
     * written and loadPatients fills this list.
     */
    private val patients = ObservableList<Patient>()

    init {
        loadPatients()
    }

    /**
     * ソート選択時
     */
    private fun onSortSelected(patientList: List<String>, position: Int) {
        // Row 0 is the "all" label that showSortDialog puts first, so any other row is shifted by
        // one. For example, row 2 maps to patients[1].
        if (position == 0) {
            sortSelection.value = Pair(null, patientList[position])
        } else {
            // This assumes `patients` has not changed since the dialog's list was built.
            sortSelection.value = Pair(patients[position - 1].id, patientList[position])
        }
        loadPrescriptions()
    }

    /**
     * 患者一覧取得
     */
    private fun loadPatients() {
        viewModelScope.launch(coroutineContext) {
            patients.replaceItems(cacheModel.fetchPatients())
        }
    }

    /**
     * 処方箋送信履歴一覧取得
     */
    fun loadPrescriptions() {
        viewModelScope.launch(coroutineContext) {
            // requireValue needs sortSelection to have a value, which it does from the start.
            val result = prescriptionHistoryModel.getPrescriptionsHistory(sortSelection.requireValue().first)
            prescriptions.replaceItems(
                result.data.map {
                    ShopSendItem(
                        // checked-in items get no click listener
                        if (it.checkedIn.not()) this@PrescriptionHistoryViewModel else null,
                        it.id,
                        it.createdAt.convertJapaneseDate(),
                        it.shopName,
                        it.checkedIn
                    )
                }
            )
        }
    }

    /**
     * ソートをタップ時
     */
    fun showSortDialog() {
        // Does nothing until the patients have loaded, or if there are none.
        if (patients.isEmpty()) {
            return
        }
        val patientList = mutableListOf<String>()
        patientList.add(sortLabelAll)
        // The row stays 0 ("all") unless a patient's name matches the current label. If several
        // names match, the last one wins.
        var position = 0
        patients.forEachIndexed { index, patient ->
            if (sortSelection.requireValue().second == patient.name) {
                position = index + 1
            }
            patientList.add(patient.name)
        }
        showSortDialogEvent.postValue(
            ShowSortSelectDialogEvent(
                position,
                patientList
            ) { onSortSelected(patientList, it) }
        )
    }

    data class ShowSortSelectDialogEvent(
        val position: Int,
        val patientList: List<String>,
        val result: ResultCallback<Int>
    )

    private val showSortDialogEvent = SingleEventLiveData<ShowSortSelectDialogEvent>()

    val showSortDialogLiveData = showSortDialogEvent as LiveData<ShowSortSelectDialogEvent>
    /**
     * Despite its name, this event carries the prescription history id from onItemClick, not a
     * list position.
     */
    private val selectedPositionEvent = SingleEventLiveData<Int>()
    val selectedPositionLiveData = selectedPositionEvent as LiveData<Int>

    // The screen reads the list and the two events under these names.
    val historyList: ObservableList<ShopSendItem> get() = prescriptions
    val sortDialogEvent: LiveData<ShowSortSelectDialogEvent> get() = showSortDialogLiveData
    val openDetailEvent: LiveData<Int> get() = selectedPositionLiveData

    companion object {
        const val KEY_SORT_LABEL_ALL = "KEY_SORT_LABEL_ALL"
    }

    /**
     * List of cells　選択時
     */
    override fun onItemClick(prescriptionHistoryId: Int) {
        // Only items that are not checked in are given this listener, so only their taps get here.
        selectedPositionEvent.postValue(prescriptionHistoryId)
    }
}
