/*
 * Loads the patient list once at construction and preselects the first patient, then lets the
 * screen pick a patient and a document file to import into that patient's notebook. Import runs as
 * a chain: onImportRequested checks the selection and posts a confirm-dialog event, the dialog's
 * callback hands the file's lines to onFileRead, and importNotebook validates them and sends one
 * bulk request. Every outcome reaches the screen as a one-shot ImportStatus on importResults. The
 * bulk send needs selectedPatient to hold a value.
 */
package com.oblevel.okusuri.ui.myPage.medicineNotebookImport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.CrashReporter
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.requireValue
import callback.ResultCallback
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalNotebookRepository
import app.repository.TopRepository
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.MedicineNotebookJAHIS
import com.oblevel.okusuri.enums.medicineNotebook.detail.DrugInformation
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record5
import com.oblevel.okusuri.enums.medicineNotebook.util.MedicineNotebookJahisUtil
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookPostParam
import com.oblevel.okusuri.rest.dto.request.NotebookParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MedicineNotebookImportViewModel(
        private val notebookModel: MedicalNotebookRepository,
        private val cacheModel: TopRepository
) : BaseViewModel() {

    /**
     * Backing list for patient selection; dialog positions returned through the callback index
     * directly into it.
     */
    private val patients = ObservableList<Patient>()
    val selectedPatient = MutableLiveData<Patient>()
    val selectedFile = MutableLiveData<androidx.documentfile.provider.DocumentFile>()
    /**
     * 処方取り込み時のステータス
     */
    enum class ImportStatus{
        // ファイルではない場合
        NOT_FILE,
        // お薬手帳ファイルではなかった場合
        NOT_NOTEBOOK_FILE,
        // 取り込み完了
        IMPORT_COMPLETE,
        // 取り込み失敗
        IMPORT_FAILURE
    }

    /**
     * Sits below patients and selectedPatient, so both exist when loading starts; loading touches
     * only those two.
     */
    init {
        loadPatients()
    }

    /**
     * position is the index to preselect in the dialog, and result receives the index the user
     * picks.
     */
    data class ShowSelectPatientDialogEvent(
            val position: Int,
            val patientList: List<String?>,
            val result: ResultCallback<Int>
    )
    private val patientSelectEvent = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val patientSelectEvents: LiveData<ShowSelectPatientDialogEvent> = patientSelectEvent

    private val finishEvent = SingleEventLiveData<BaseEvent>()
    val finishEvents: LiveData<BaseEvent> = finishEvent

    /**
     * The callback's argument is treated as the file's lines, a List<String>? that may be null.
     */
    data class ShowImportConfirmDialogEvent(
            val patientName: String,
            val readFile: androidx.documentfile.provider.DocumentFile,
            val result: ResultCallback<Any?>
    )
    private val importConfirmEvent = SingleEventLiveData<ShowImportConfirmDialogEvent>()
    val importConfirmEvents: LiveData<ShowImportConfirmDialogEvent> = importConfirmEvent

    /**
     * 処方取り込み時のステータスを伝えるイベント
     */
    private val importResult = SingleEventLiveData<ImportStatus>()
    val importResults: LiveData<ImportStatus> = importResult


    /**
     * お薬手帳をインポートする
     */
    private fun importNotebook(strings: List<String>){
        try {
            // Only the first line is checked for the notebook header; an empty list makes
            // strings[0] throw, which the catch below turns into IMPORT_FAILURE.
            val jahisUtil = MedicineNotebookJahisUtil()
            // 検証「お薬手帳有無」
            if (!jahisUtil.checkJahisText(strings[0])) {
                // 入力ファイルがお薬手帳以外の為、取り込み異常終了
                importResult.postValue(ImportStatus.NOT_NOTEBOOK_FILE)
                // Stops here, so full validation never runs on a non-notebook file.
                return
            }

            // 検証「JAHISスタンダード定義」
            if(!jahisUtil.validationImport(strings)) {
                importResult.postValue(ImportStatus.IMPORT_FAILURE)

            } else {
                // Lines are joined back with CRLF so the parser gets the file as one text.
                val medicineNotebookJahis = MedicineNotebookJAHIS(strings.joinToString("\r\n"), false)
                // お薬手帳情報退避用のlist
                val jobs = mutableListOf<MedicalNotebookPostParam>()
                // Each record 3 entry becomes one post parameter typed as an over-the-counter
                // drug, dated from its start date through getDateOrToday; a label X gives the
                // title 「X」の服用開始.
                medicineNotebookJahis.record_3.map {record3 ->
                    jobs.add(MedicalNotebookPostParam(
                        notebook = NotebookParam(
                            record3.toString(),
                            StringUtils.getDateOrToday(record3.startDate),
                            MedicineTypeEnum.OVER_THE_COUNTER_DRUGS.codeAsInt,
                            "「" + record3.label +"」の服用開始"
                        ),
                        registerFlowType = RegisterFlowTypeEnum.FILE_IMPORT.type
                    ))
                }
                // 薬情報の件数分だけ繰り返し
                medicineNotebookJahis.drugInformation.map { drugInfo ->
                    val type = MedicineNotebookJahisUtil().getMedicineType(drugInfo)
                    val label = MedicineNotebookJahisUtil().getDisplayLabel(drugInfo, type)
                    // The drug's text gets a trailing CRLF, and record_5!! throws if an entry has
                    // no record 5, which ends in IMPORT_FAILURE through the catch.
                    jobs.add(MedicalNotebookPostParam(
                        notebook = NotebookParam(
                            drugInfo.toString() + "\r\n",
                            StringUtils.getDateOrToday(drugInfo.record_5!!.dispensingDate),
                            type.codeAsInt,
                            label
                        ),
                        registerFlowType = RegisterFlowTypeEnum.FILE_IMPORT.type
                    ))
                }

                // Sends every built entry in one call; IMPORT_COMPLETE is posted only after
                // importBulkNotebooks returns, and requireValue reads the patient chosen at that
                // moment.
                viewModelScope.launch(coroutineContext) {
                    notebookModel.importBulkNotebooks(selectedPatient.requireValue().id, jobs)
                    importResult.postValue(ImportStatus.IMPORT_COMPLETE)
                }
            }
        } catch (e: Exception){
            CrashReporter().recordException(e)
            // 他異常
            importResult.postValue(ImportStatus.IMPORT_FAILURE)
        }
    }

    /**
     * A null result posts no status at all, so the screen gets no import event.
     */
    private fun onFileRead(strings: List<String>?) {
        strings?.let {
            importNotebook(it)
        }
    }

    /**
     * The position is used as given, with no range check against patients.
     */
    private fun onPatientSelected(position: Int) {
        if (patients.isEmpty()) return

        selectedPatient.postValue(patients[position])
    }

    /**
     * Fetched patients replace the list; when none come back, selectedPatient stays unset and
     * onImportRequested returns without any event.
     */
    private fun loadPatients() {
        viewModelScope.launch(coroutineContext) {
            patients.replaceItems(cacheModel.fetchPatients())
            if (!patients.isEmpty()) selectedPatient.postValue(patients[0])
        }
    }

    fun requestFinish() {
        finishEvent.postValue(BaseEvent)
    }

    /**
     * Returns silently when no patient or no file is selected yet.
     */
    fun onImportRequested() {
        val patientName = selectedPatient.value?.name ?: return
        val file = selectedFile.value ?: return

        // A selected entry that is not a file, such as a directory, yields NOT_FILE without
        // opening the dialog.
        if(!file.isFile) {
            importResult.postValue(ImportStatus.NOT_FILE)
        } else {
            importConfirmEvent.postValue(
                ShowImportConfirmDialogEvent(
                    patientName = patientName,
                    readFile =file,
                    result = ResultCallback { onFileRead(it as List<String>?) }
                )
            )
        }
    }

    /**
     * The preselected index is found by equality with the current patient and stays 0 when none
     * match; with three patients and the second selected, position is 1.
     */
    fun onSelectPatientRequested() {
        if (patients.isEmpty()) return
        var selectedPatientIndex = 0
        val patientList = patients.mapIndexed { index, patient ->
            if (patient == selectedPatient.value) selectedPatientIndex = index
            patient.name
        }
        patientSelectEvent.postValue(
                ShowSelectPatientDialogEvent(
                        position = selectedPatientIndex,
                        patientList = patientList,
                        result = ResultCallback { onPatientSelected(it as Int) }
                )
        )
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun onFileSelected(file: androidx.documentfile.provider.DocumentFile) {
        selectedFile.value = file
    }
}
