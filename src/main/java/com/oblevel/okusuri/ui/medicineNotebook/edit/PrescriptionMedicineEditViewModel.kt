/*
 * Edits the medicine list of a stored prescription notebook and sends it back as a patch. The
 * notebook comes from saved state, and its JAHIS text is parsed once. On resume, the
 * DosageViewModel rows are rebuilt either from a saved snapshot or from the first doctor record of
 * the parsed data. Each row reports back through DosageListener; most callbacks post a one-shot
 * dialog event whose ResultCallback writes the picked value into that row. onPause snapshots the
 * rows, and validateAndSave checks names, rewrites the drug records and patches the notebook by
 * id.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.requireValue
import callback.ResultCallback
import event.ScrollViewEvent
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.medicine.input.InputMedicineData
import app.medicine.input.InputMedicineMapper
import app.medicine.search.MedicineData
import app.repository.MedicalNotebookRepository
import app.viewmodel2.DosageViewModel
import com.oblevel.okusuri.enums.DailyDoseTypeEnum
import com.oblevel.okusuri.enums.DosingTypeEnum
import com.oblevel.okusuri.enums.ManualTypeEnum
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.UsageTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.KusuriNoSioriUrlQueryEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.detail.DrugInformation
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record2XX
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3XX
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordDoctor
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordRP
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPatchParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PrescriptionMedicineEditViewModel(
    savedState: SavedStateHandle,
    private val medicineNotebookModel: MedicalNotebookRepository
) : BaseViewModel(), DosageViewModel.DosageListener {

    /**
     * The safe cast gives null if the entry is missing or not a Notebook, and the !! then makes
     * construction throw.
     */
    private val notebook = (savedState.get<Any>(KEY_EDIT_NOTEBOOK) as? Notebook)!!
    /**
     * Parsed once and then mutated in place by validateAndSave; its toString output becomes the
     * patched prescription text.
     */
    private val medicineNotebookJahis = MedicineNotebookJAHIS(notebook.prescriptionJahis)

    /**
     * Stays null until the first onPause, and onResume uses that to choose between the snapshot
     * and the notebook.
     */
    private val restoreMedicineList = savedState.getLiveData<List<InputMedicineData>>(KEY_RESTORE_MEDICINE_LIST)

    val medicineItems: ObservableList<DosageViewModel> = ObservableList<DosageViewModel>()
    val allValid = MutableLiveData<Boolean>()

    /**
     * Starts true and turns false once the list holds 30 or more rows; for example, 29 rows gives
     * true and 30 gives false.
     */
    val addEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(medicineItems) {
            value = medicineItems.size < 30
        }
    }

    data class MoveToMedicineSearchEvent(
        val index: Int,
        val medicine: MedicineData?
    )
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

    private val patchCompletedEvent = SingleEventLiveData<Int>()
    val patchCompleted: LiveData<Int> = patchCompletedEvent

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The snapshot is preferred so that edits made before a pause are not replaced by the
        // stored notebook contents.
        val restoreList = restoreMedicineList.value
        if (restoreList != null) {
            restoreMedicines(restoreList)
        } else {
            loadMedicinesFromNotebook()
        }
    }

    private fun restoreMedicines(inputList: List<InputMedicineData>) {
        // Passing this as the listener lets the rebuilt rows report changes back to this class.
        val dataList = InputMedicineMapper.toFormItemList(inputList, this)
        medicineItems.replaceItems(dataList)

        // Recomputes allValid from the restored rows.
        onValidityChanged()
    }

    private fun loadMedicinesFromNotebook() {
        // Only the first drug information block and its first doctor record are read; an empty
        // list here throws.
        val recordDrugList = ((medicineNotebookJahis.drugInformation[0] as DrugInformation).recordDoctorList[0] as RecordDoctor).recordDrugList

        recordDrugList.forEach { record ->

            val rpNumber = record.rpNumber.toInt() - 1
            val record201 = (record.record2XXList[0] as Record2XX).record_201
            // A record with no 3XX part or no 301 entry makes this throw.
            val record301 = record.record3XX?.record_301!!

            DosageViewModel(this, rpNumber).apply {
                // Rows start expanded only when the notebook holds two or more drug records.
                expanded.set((recordDrugList.size >= 2))

                dosageInfo.set(
                    if (record201.drugCodeType == KusuriNoSioriUrlQueryEnum.YJ_CODE.drugCodeType) {
                        MedicineData(
                            false, record201.name,
                            record201.drugCode
                        )
                    } else {
                        MedicineData(
                            true,
                            record201.name, null
                        )
                    }
                )
                with(dosing) {
                    set(DosingTypeEnum.getEnum(record301.drugCode))
                }
                with(dailyDose) {
                    set(
                        Pair(
                            record201.dose,
                            DailyDoseTypeEnum.getEnum(record201.unitName),
                        )
                    )
                }
                with(usage) {
                    val usageType = UsageTypeEnum.getEnum(record301.name)
                    set(usageType)

                    // When the name maps to OTHER, the raw text is kept in usageOther so the
                    // free-form usage survives editing.
                    if (usageType == UsageTypeEnum.OTHER) {
                        usageOther.set(record301.name)
                    }
                }
                with(dosingLabel) {
                    set(record301.quantity)
                }
                medicineItems.add(this)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Snapshots the rows into saved state so the next onResume restores them instead of
        // rereading the notebook.
        saveMedicineList(medicineItems)
    }

    private fun saveMedicineList(items: ObservableList<DosageViewModel>) {
        restoreMedicineList.value = InputMedicineMapper.toInputMedicineDataList(items)
    }

    fun addMedicine() {
        // The new row's index is the current count, i.e. its position at the end; with three rows
        // it gets index 3.
        medicineItems.add(DosageViewModel(this, medicineItems.count()))
        medicineItems.forEach { it.expanded.set(true) }
        // Forced false until onValidityChanged recomputes it from the rows.
        allValid.value = false
    }

    fun requestFinish() {
        singleEvent.postValue(BaseEvent.Finish)
    }

    override fun onRecordChanged(
        index: Int,
        value: MedicineData?
    ) {
        // Carries the row index and its current medicine, so the search screen knows which row it
        // is editing.
        moveToMedicineSearchEvent.postValue(
            MoveToMedicineSearchEvent(
                index = index,
                medicine = value
            )
        )
    }

    // Removes the item at the index and renumbers the remaining items
    override fun onDailyDoseChanged(index: Int) {
        medicineItems.removeAt(index)
        // After removal, rows are renumbered from 0 and stay expanded only if more than one
        // remains; removing index 1 of 3 leaves rows 0 and 1, both expanded.
        medicineItems.forEachIndexed { dayNumber, dosageItem ->
            dosageItem.expanded.set(medicineItems.count() > 1)
            dosageItem.setDayNumber(dayNumber)
        }
        onValidityChanged()
    }

    override fun onDosingChanged(index: Int) {
        val item = medicineItems[index]
        // ORAL is preselected in the dialog when the row has no dosing type yet.
        val dosing = item.dosing.get() ?: DosingTypeEnum.ORAL

        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(
                manualType = ManualTypeEnum.DOSING_TYPE,
                text = null,
                enumItem = dosing.label,
                result = ResultCallback {
                    // The picked label's position in DOSING_TYPE's list is used as a
                    // DosingTypeEnum ordinal, so the two must list entries in the same order.
                    val ordinal = ManualTypeEnum.DOSING_TYPE.list!!.indexOf(
                        it.second
                    )
                    val dosingType = DosingTypeEnum.values()[ordinal]
                    item.dosing.set(dosingType)
                    // Dosing types flagged with shouldFixTotalAmount reset the row's total amount
                    // to "1".
                    if (dosingType.shouldFixTotalAmount) {
                        item.dosingLabel.set("1")
                    }
                }
            )
        )
    }

    override fun onDoseChanged(index: Int) {
        val item = medicineItems[index]
        val amountAndUnit = item.dailyDose.get()

        // The dialog is prefilled with the current amount, or empty, and with the current unit,
        // defaulting to TABLET.
        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(
                manualType = ManualTypeEnum.DAILY_DOSE,
                text = amountAndUnit?.first ?: "",
                enumItem = (amountAndUnit?.second ?: DailyDoseTypeEnum.TABLET).label,
                result = ResultCallback {
                    // A null amount leaves the row unchanged.
                    if (it.first == null) return@ResultCallback
                    val amount = it.first ?: ""
                    val ordinal = ManualTypeEnum.DAILY_DOSE.list!!.indexOf(
                        it.second
                    )
                    // The same rule applies: DAILY_DOSE's list order must match
                    // DailyDoseTypeEnum's ordinals.
                    val dailyDoseType = DailyDoseTypeEnum.values()[ordinal]
                    item.dailyDose.set(Pair(amount, dailyDoseType))
                }
            )
        )
    }

    override fun onDayChanged(index: Int) {
        val item = medicineItems[index]
        // MORNING_NOON_EVENING is preselected when the row has no usage yet.
        val usage = item.usage.get() ?: UsageTypeEnum.MORNING_NOON_EVENING

        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(
                manualType = ManualTypeEnum.USAGE,
                text = null,
                enumItem = usage.label,
                result = ResultCallback {
                    // USAGE's list order must match UsageTypeEnum's ordinals; usageOther is not
                    // touched here.
                    val ordinal = ManualTypeEnum.USAGE.list!!.indexOf(it.second)
                    val usageType = UsageTypeEnum.values()[ordinal]
                    item.usage.set(usageType)
                }
            )
        )
    }

    override fun onUsageChanged(index: Int) {
        val item = medicineItems[index]
        // dosingLabel holds the total amount text, and the unit shown comes from the dosing type,
        // defaulting to ORAL.
        val totalAmount = item.dosingLabel.get() as String?
        val dosing = item.dosing.get() ?: DosingTypeEnum.ORAL

        showManualInputDialogEvent.postValue(
            ShowManualInputMedicineDialogEvent(
                manualType = ManualTypeEnum.TOTAL_AMOUNT,
                text = totalAmount,
                enumItem = dosing.unit,
                result = ResultCallback {
                    // A null entry leaves the existing total unchanged.
                    it.first?.let { name ->
                        item.dosingLabel.set(name)
                    }
                }
            )
        )
    }

    override fun onValidityChanged() {
        // True only when every row is valid; an empty list gives true.
        allValid.value = medicineItems.all { it.valid.get() }
    }

    fun validateAndSave(medicineErrorKey: String, noteErrorKey: String, errorLabel: String) {
        // Returns early unless allValid holds true.
        if (!allValid.requireValue()) return

        // Clears errors left from an earlier attempt before the names are checked again.
        errors.clear()

        medicineItems.forEach { item ->
            val dosageInfo = item.dosageInfo.get()!!

            // A medicine name containing special characters flags that row under medicineErrorKey;
            // any other row has its earlier flags cleared.
            if (StringUtils.hasSpecialChars(dosageInfo.medicineName)) {
                item.pickerState[medicineErrorKey] = listOf(errorLabel)
            } else {
                item.pickerState.clear()
            }
        }

        // If any row is flagged, a note-level error is set, the view is asked to scroll, and
        // nothing is saved.
        if (medicineItems.any { it.pickerState.isNotEmpty() }) {
            errors[noteErrorKey] = listOf(errorLabel)
            EventBus.getDefault().post(ScrollViewEvent())

            return
        }

        val drugInformation = (medicineNotebookJahis.drugInformation[0] as DrugInformation)
        // The old drug records are dropped and rebuilt from the rows in list order, so deleted
        // rows disappear from the saved data.
        drugInformation.recordDoctorList[0].recordDrugList.clear()

        medicineItems.forEach { item ->

            val recordRP = RecordRP(item.buildDoseLine())
            recordRP.record3XX = Record3XX(item.buildUsageLine())

            drugInformation.recordDoctorList[0].recordDrugList.add(recordRP)
        }

        val prescriptionJahisData = medicineNotebookJahis.toString()
        // Date, type and title are copied unchanged from the notebook; only the prescription text
        // is replaced.
        val param = MedicalNotebookPatchParam(
            NotebookParam(
                prescriptionJahisData,
                notebook.date,
                MedicineTypeEnum.getEnum(notebook.medicineType).codeAsInt,
                notebook.title,
            )
        )

        // Failures go to internalHandler, and the completion event is posted only if patchNotebook
        // returns without throwing.
        viewModelScope.launch(internalHandler) {
            medicineNotebookModel.patchNotebook(
                notebook.id,
                param
            )
            patchCompletedEvent.postValue(notebook.id)
        }
    }

    companion object {
        private const val KEY_EDIT_NOTEBOOK = "KEY_EDIT_NOTEBOOK"
        private const val KEY_RESTORE_MEDICINE_LIST = "KEY_RESTORE_MEDICINE_LIST"
    }
}
