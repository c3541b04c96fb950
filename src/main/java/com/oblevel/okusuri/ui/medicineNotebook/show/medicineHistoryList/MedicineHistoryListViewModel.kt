/*
 * Loads a patient's medicine notebooks for a chosen look-back period and builds two lists without
 * duplicate names, one for prescription medicines and one for over-the-counter products, where
 * each entry may carry a web page link. loadMedicineHistory derives a start date from
 * selectedPeriod, parses each notebook by its type, merges the entries through addItem, and then
 * fills the observable lists and the empty flags. The period dialog is requested through a
 * one-shot event that carries a callback into selectPeriod. Selecting an entry that has a link
 * posts a navigation event.
 */
package com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList

import callback.ResultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.formatDateParts
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.splitLines
import app.bindingadapters.ui.toDateParts
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.viewmodel2.MedicineItem
import com.oblevel.okusuri.enums.MedicinePeriodSelectTypeEnum
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record201
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.GregorianCalendar

class MedicineHistoryListViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel(), MedicineItem.MedicineListener {
    companion object

    /**
     * The !! makes construction throw if the saved state has no patient id under this key.
     */
    private val patientId = savedState.get<Int>("KEY_PATIENT_ID")!!

    val medicineItems = ObservableList<MedicineItem>()
    /**
     * Both empty flags start false and change only in the finally block of loadMedicineHistory.
     */
    val medicineEmpty = MutableLiveData<Boolean>(false)
    val otcItems = ObservableList<MedicineItem>()
    val otcEmpty = MutableLiveData<Boolean>(false)
    val selectedPeriod = MutableLiveData(MedicinePeriodSelectTypeEnum.PAST_1_MONTH)



    /**
     * Mutable events stay private and are exposed as read-only LiveData; the same pattern is used
     * for the navigation event below.
     */
    private val showPeriodSelectDialogEvent = SingleEventLiveData<ShowPeriodSelectDialogEvent>()
    val periodSelectDialogEvent: LiveData<ShowPeriodSelectDialogEvent> = showPeriodSelectDialogEvent

    private val moveToMedicineWebPageEvent = SingleEventLiveData<MoveToMedicineWebPageEvent>()
    val moveToWebPageEvent: LiveData<MoveToMedicineWebPageEvent> = moveToMedicineWebPageEvent

    /**
     * 選択された期間の更新（同じ期間なら何もしない）
     * @param code：期間を指定するコード
     */
    private fun selectPeriod(code: Int) {
        // The initial value of selectedPeriod means requireValue has a value here; choosing the
        // current code again posts nothing.
        if (selectedPeriod.requireValue().code == code){
            return
        }
        selectedPeriod.postValue(MedicinePeriodSelectTypeEnum.getEnum(code))
    }

    /**
     * 期間選択ダイアログの表示
     */
    fun showPeriodSelectDialog() = showPeriodSelectDialogEvent.postValue(ShowPeriodSelectDialogEvent(selectedPeriod.requireValue().code,ResultCallback<Int>{
        selectPeriod(it)
    }))

    override fun onMedicineSelected(item: MedicineItem) {
        // Entries without a link are ignored, so only linked medicines open a page.
        if (item.note != null)
            moveToMedicineWebPageEvent.postValue(MoveToMedicineWebPageEvent(item.medicineName, item.note))
    }

    /**
     * Merges entries by name, keeping the first position. For example, with the list holding ("A",
     * null), adding ("A", link) replaces it, while adding ("A", null) or a second linked "A"
     * leaves it unchanged.
     */
    private fun addItem(list: MutableList<Pair<String, String?>>, item: Pair<String, String?>) {
        val index = list.indexOfFirst { it.first == item.first }
        if (index == -1) {
            list.add(item)
        }
        else if (list[index].second == null && item.second != null) {
            list[index] = item
        }
    }

    /**
     * Only lines that start with "201," are parsed; the link is null when Record201 yields no
     * query.
     */
    private fun getPrescriptionMedicines(notebook: Notebook): List<Pair<String, String?>> {
        return notebook.prescriptionJahis.splitLines()
            .filter { it.startsWith("201,") }
            .map { Record201(it) }
            .map {
                Pair(
                    it.name,
                    it.kusuriNoSioriUrlQuery()?.let { query -> "https://api.example/webview/siori/medicines?$query" }
                )
            }
    }

    private fun getOtcMedicine(notebook: Notebook): Pair<String, String?> {
        // Without product data, the name comes from the first record_3 entry of the parsed text
        // and no link is given; an empty record_3 throws, and the caller then skips this notebook.
        return if (notebook.otcMedicine == null) {
            val jahis = MedicineNotebookJAHIS(notebook.prescriptionJahis)
            Pair((jahis.record_3[0] as Record3).label, null)
        }
        else {
            Pair(
                notebook.otcMedicine.productName,
                "https://api.example/webview/otc_medicines/${notebook.otcMedicine.janCode}"
            )
        }
    }

    /**
     * Shifts the current date by the period's amount in its calendar field, then converts the
     * formatted date parts to an Int for the repository query.
     */
    private fun getStartDate(): Int {
        val calendar = GregorianCalendar()
        calendar.add(selectedPeriod.requireValue().calendarField, selectedPeriod.requireValue().calendarAmount)
        return calendar.toDateParts().formatDateParts().toInt()
    }

    fun loadMedicineHistory() {
        viewModelScope.launch(getCoroutineContext()) {
            // Clearing happens before loading, so a failed load shows empty lists rather than
            // stale ones.
            medicineItems.clear()
            otcItems.clear()
            try {
                val startDate = getStartDate()
                val items = medicineNotebookModel.loadNotebooksInRange(patientId, startDate)
                val medicines = ArrayList<Pair<String, String?>>()
                val go = ArrayList<Pair<String, String?>>()
                items.map {
                    try {
                        when (MedicineTypeEnum.getEnum(it.medicineType)) {
                            MedicineTypeEnum.PRESCRIPTION_DRUGS -> {
                                // One prescription notebook can add several names; inside this
                                // lambda, it refers to the pair, not the notebook.
                                getPrescriptionMedicines(it).map { addItem(medicines, it) }
                            }
                            MedicineTypeEnum.OVER_THE_COUNTER_DRUGS -> {
                                val item = getOtcMedicine(it)
                                addItem(go, item)
                            }
                            // Information-provision notebooks add no entries.
                            MedicineTypeEnum.INFORMATION_PROVISION -> {

                            }
                        }
                    }
                    catch (e: Exception) {
                        // 読み込めなかった手帳は飛ばし、読み込めた分だけを表示する
                    }
                }
                // Items are added only after every notebook is parsed; a notebook that fails to
                // parse is skipped, while a failure to load leaves both lists empty.
                medicineItems.addAll(medicines.map { MedicineItem(this@MedicineHistoryListViewModel, it.first, it.second) })
                otcItems.addAll(go.map { MedicineItem(this@MedicineHistoryListViewModel, it.first, it.second) })
            }
            catch (e: Exception) {
                // 読み込みに失敗した場合は読み込めた分だけを表示する
            }
            finally {
                // Runs on success and on failure, so the flags always match the list contents
                // after each load.
                medicineEmpty.postValue(medicineItems.isEmpty())
                otcEmpty.postValue(otcItems.isEmpty())

            }
        }
    }

    data class ShowPeriodSelectDialogEvent(val selected: Int, val result: ResultCallback<Int>)
    data class MoveToMedicineWebPageEvent(val title: String, val url: String)
}
