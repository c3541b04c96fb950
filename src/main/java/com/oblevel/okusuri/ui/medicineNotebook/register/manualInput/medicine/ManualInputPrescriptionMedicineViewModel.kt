package com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.medicine.search.MedicineData
import app.viewmodel2.DosageViewModel
import callback.ResultCallback
import com.oblevel.okusuri.enums.DailyDoseTypeEnum
import com.oblevel.okusuri.enums.DosingTypeEnum
import com.oblevel.okusuri.enums.ManualTypeEnum
import com.oblevel.okusuri.enums.UsageTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * Prescribed medicines of a manually input notebook entry. It receives the pharmacy records
 * (JAHIS text) and the memo record from the pharmacy screen, adds one 201/301 pair per medicine and
 * hands the whole text on to the registration screen.
 */
class ManualInputPrescriptionMedicineViewModel(savedState: SavedStateHandle) : BaseViewModel(),
    DosageViewModel.DosageListener {

    val patient: Patient = savedState["KEY_PATIENT"]!!
    private val jahis: String = savedState["KEY_JAHIS"]!!
    private val memo: String = savedState["KEY_MEMO"] ?: ""

    val medicineItems: ObservableList<DosageViewModel> = ObservableList<DosageViewModel>()
    val allValid = MutableLiveData(false)

    data class MoveToMedicineSearchEvent(val index: Int, val medicine: MedicineData?)
    private val moveToMedicineSearchEvent = SingleEventLiveData<MoveToMedicineSearchEvent>()
    val moveToMedicineSearch: LiveData<MoveToMedicineSearchEvent> = moveToMedicineSearchEvent

    data class ShowManualInputMedicineDialogEvent(
        val manualType: ManualTypeEnum,
        val text: String?,
        val enumItem: String,
        val result: ResultCallback<Pair<String?, String?>>,
    )
    private val showManualInputDialogEvent = SingleEventLiveData<ShowManualInputMedicineDialogEvent>()
    val showManualInputDialog: LiveData<ShowManualInputMedicineDialogEvent> = showManualInputDialogEvent

    /** The JAHIS text to register, for PrescriptionMedicineRegisterActivity. */
    private val moveEvent = SingleEventLiveData<String>()
    val move: LiveData<String> = moveEvent

    init {
        addMedicine()
    }

    fun addMedicine() {
        medicineItems.add(DosageViewModel(this, medicineItems.count()))
        // Expanded shows each item's delete word (DosageFormBinding's unit label) while there are several items.
        medicineItems.forEach { it.expanded.set(medicineItems.count() > 1) }
        allValid.value = false
    }

    fun submit() {
        if (allValid.value != true) return
        // Record order: pharmacy records, then each medicine's 201 and 301 lines, then the memo.
        val medicines = medicineItems.joinToString("") { it.buildDoseLine() + it.buildUsageLine() + "\n" }
        moveEvent.postValue(jahis + medicines + memo)
    }

    override fun onRecordChanged(index: Int, value: MedicineData?) {
        moveToMedicineSearchEvent.postValue(MoveToMedicineSearchEvent(index, value))
    }

    // The listener's calls mean what PrescriptionMedicineEditViewModel makes of them. DosageFormBinding: the
    // item's delete word. Removes the item at the index and renumbers the remaining items
    override fun onDailyDoseChanged(index: Int) {
        medicineItems.removeAt(index)
        medicineItems.forEachIndexed { dayNumber, dosageItem ->
            dosageItem.expanded.set(medicineItems.count() > 1)
            dosageItem.setDayNumber(dayNumber)
        }
        onValidityChanged()
    }

    // DosageFormBinding: the dosing row.
    override fun onDosingChanged(index: Int) {
        val item = medicineItems[index]
        val dosing = item.dosing.get() ?: DosingTypeEnum.ORAL
        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(ManualTypeEnum.DOSING_TYPE, null, dosing.label, ResultCallback {
                val dosingType = DosingTypeEnum.values()[ManualTypeEnum.DOSING_TYPE.list!!.indexOf(it.second)]
                item.dosing.set(dosingType)
                if (dosingType.shouldFixTotalAmount) {
                    item.dosingLabel.set("1")
                }
            })
        )
    }

    override fun onDoseChanged(index: Int) {
        val item = medicineItems[index]
        val amountAndUnit = item.dailyDose.get()
        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(ManualTypeEnum.DAILY_DOSE, amountAndUnit?.first ?: "",
                (amountAndUnit?.second ?: DailyDoseTypeEnum.TABLET).label, ResultCallback {
                    if (it.first == null) return@ResultCallback
                    val dailyDoseType = DailyDoseTypeEnum.values()[ManualTypeEnum.DAILY_DOSE.list!!.indexOf(it.second)]
                    item.dailyDose.set(Pair(it.first ?: "", dailyDoseType))
                })
        )
    }

    override fun onDayChanged(index: Int) {
        val item = medicineItems[index]
        val usage = item.usage.get() ?: UsageTypeEnum.MORNING_NOON_EVENING
        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(ManualTypeEnum.USAGE, null, usage.label, ResultCallback {
                item.usage.set(UsageTypeEnum.values()[ManualTypeEnum.USAGE.list!!.indexOf(it.second)])
            })
        )
    }

    // DosageFormBinding: the total amount row, when the dosing does not fix it.
    override fun onUsageChanged(index: Int) {
        val item = medicineItems[index]
        val dosing = item.dosing.get() ?: DosingTypeEnum.ORAL
        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(ManualTypeEnum.TOTAL_AMOUNT, item.dosingLabel.get(), dosing.unit, ResultCallback {
                it.first?.let { amount -> item.dosingLabel.set(amount) }
            })
        )
    }

    override fun onValidityChanged() {
        allValid.value = medicineItems.isNotEmpty() && medicineItems.all { it.valid.get() }
    }
}
