/*
 * Builds a JAHIS-format medicine notebook text for the selected patient and hands it, together
 * with a newly created file in the chosen storage directory, to the UI through a one-shot event;
 * the text is not written here. At construction it loads the cached patients, selecting the first
 * by default, and the saved export URI. The UI must set the target directory with setDocumentFile
 * before confirming. On confirmation it refreshes notebooks and syncs the medical chart, falling
 * back to the cached chart if either throws, then assembles the header, patient, questionnaire,
 * prescription and pharmacist records.
 */
package com.oblevel.okusuri.ui.myPage.medicineNotebookExport

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.trimSpaces
import app.bindingadapters.ui.StringUtils.truncateShiftJis
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicalChartUseCase
import app.repository.MedicalNotebookRepository
import app.repository.TopRepository
import callback.ResultCallback
import com.oblevel.okusuri.enums.MedicalChartTypeEnum
import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record1
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record701
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam
import com.oblevel.okusuri.rest.dto.request.toJAHIS
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import kotlinx.coroutines.launch
import androidx.documentfile.provider.DocumentFile as StorageFile

/**
 * Three repositories back the export: notebooks, chart sync, and a cache holding patients, charts
 * and the saved URI.
 */
class MedicineNotebookExportViewModel(
    private val medicineNotebookModel: MedicalNotebookRepository,
    private val medicalChartModel: MedicalChartUseCase,
    private val cacheModel: TopRepository,
) : BaseViewModel() {
    /**
     * 患者リスト
     */
    private val patientList = ObservableList<Patient>()

    /**
     * 選択されている患者
     */
    val selectedPatient = MutableLiveData<Patient>()

    /**
     * 保存先文書
     */
    val documentFile = MutableLiveData<StorageFile>()

    /**
     * 保存済みの出力先URI
     */
    val exportUri = MutableLiveData<Uri>()

    private val selectPatientEvent = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val selectPatientLiveData: LiveData<ShowSelectPatientDialogEvent> = selectPatientEvent

    /**
     * The names in patientList follow the order of the view model's patient list, so the index the
     * dialog returns maps straight back to a patient.
     */
    data class ShowSelectPatientDialogEvent(
        val position: Int,
        val patientList: List<String>,
        val result: ResultCallback<Int>,
    )

    /**
     * Posted only from notifyCompleted.
     */
    private val completionEvent = SingleEventLiveData<BaseEvent>()
    val completionLiveData: LiveData<BaseEvent> = completionEvent

    private val showWriteConfirmEvent = SingleEventLiveData<ShowWriteConfirmDialogEvent>()
    val showWriteConfirmLiveData: LiveData<ShowWriteConfirmDialogEvent> = showWriteConfirmEvent

    /**
     * A true result starts the refresh and export, and false does nothing.
     */
    data class ShowWriteConfirmDialogEvent(
        val patientName: String,
        val directoryName: String,
        val result: ResultCallback<Boolean>,
    )

    /**
     * Posted when the selected patient has no notebook entries, in which case no file is created.
     */
    private val errorEvent = SingleEventLiveData<BaseEvent>()
    val errorLiveData: LiveData<BaseEvent> = errorEvent

    private val exportFileEvent = SingleEventLiveData<ExportFileEvent>()
    val exportFileLiveData: LiveData<ExportFileEvent> = exportFileEvent

    /**
     * writeFile is the freshly created, empty file, and record is the full CRLF-separated notebook
     * text meant for it.
     */
    data class ExportFileEvent(
        val writeFile: StorageFile,
        val record: String,
    )

    /**
     * Both loads run in coroutines and use postValue, so selectedPatient and exportUri may still
     * be empty right after construction.
     */
    init {
        loadPatients()
        loadSavedUri()
    }

    private fun loadPatients() {
        viewModelScope.launch(coroutineContext) {
            val patients = cacheModel.fetchPatients()
            patientList.replaceItems(patients)
            // Defaults the selection to the first patient, if there is one.
            patients.firstOrNull()?.let { selectedPatient.postValue(it) }
        }
    }

    private fun loadSavedUri() {
        viewModelScope.launch(coroutineContext) {
            val uri =
                cacheModel.readDataStoreValue()

            // A null stored value leaves exportUri unset.
            uri?.let {
                exportUri.postValue(Uri.parse(it))
            }
        }
    }

    /**
     * Needs selectedPatient and documentFile to hold values, because it reads both through
     * requireValue. Prescriptions are ordered over-the-counter first: the comparator sets o2's
     * flag against o1's, so true sorts ahead, and the stable sort keeps each group's order; [Rx A,
     * OTC B, Rx C] becomes [OTC B, Rx A, Rx C], each trimmed and joined with CRLF.
     */
    private fun exportNotebook(param: MedicalChartParam?) {
        setLoading(true)
        viewModelScope.launch(coroutineContext) {
            val notebook = medicineNotebookModel.findNotebookOrNull(selectedPatient.requireValue().id)
            val notebooks = notebook?.notebooks
            // Both a missing notebook and an empty list end here, with loading cleared before
            // returning.
            if (notebooks.isNullOrEmpty()) {
                errorEvent.postValue(BaseEvent)
                setLoading(false)
                return@launch
            }

            // ヘッダ
            var record = StringBuilder("JAHISTC07,2\r\n")
            // 本人レコード
            selectedPatient.value?.let {
                // The last name, a full-width space and the first name go through truncateShiftJis
                // with a limit of 40.
                val firstName = truncateShiftJis("${it.lastName}　${it.firstName}", 40)
                // A sex code of 0 becomes "1", and a birth date of "1980-04-01" becomes
                // "19800401".
                val patientRecord = Record1(
                    firstName,
                    (it.sexCode.code + 1).toString(),
                    it.birthOn.replace("-", "")
                )

                // 連結させる
                record.append(patientRecord.toString())
            }

            // 問診情報からのJAHISレコード。 nullなら省く
            if (param != null && param.answers != null) {
                // Questionnaire records are added only when the chart and its answers are both
                // present.
                val chartDetail = param.toJAHIS()
                record.append("\r\n").append(chartDetail)
            }

            // 市販薬を先頭にする
            val details = notebooks
                .sortedWith { o1, o2 ->
                    // 逆順
                    (o2.medicineType == MedicineTypeEnum.OVER_THE_COUNTER_DRUGS.code).compareTo(o1.medicineType == MedicineTypeEnum.OVER_THE_COUNTER_DRUGS.code)
                }
                .joinToString("\r\n") { (it.prescriptionJahis).trim() }
            // 連結させる
            record.append("\r\n").append(details)

            // Only the first answer of pharmacist type is used; without one, no 701 record is
            // written.
            val pharmacistDto = param?.answers?.firstOrNull {
                it.type == MedicalChartTypeEnum.PHARMACIST.code
            }?.pharmacist

            pharmacistDto?.let {
                val unwritten = "未記入"
                // Values that are null, or blank after trimming spaces and tabs, fall back to the
                // placeholder.
                val pharmacistName = it.pharmacistName?.trimSpaces(trimTab = true)?.takeIf { value -> value.isNotBlank() } ?: unwritten
                val pharmacyName = it.pharmacyName?.trimSpaces(trimTab = true)?.takeIf { value -> value.isNotBlank() } ?: unwritten
                val tel = it.tel?.trimSpaces(trimTab = true)?.takeIf { value -> value.isNotBlank() } ?: unwritten

                // 連結させる
                record.append("\r\n").append(
                    Record701(
                        pharmacistName,
                        pharmacyName,
                        tel
                    )
                )
            }

            // The closing CRLF ends the last record as well.
            record.append("\r\n")

            val documentFile =
                documentFile.requireValue()

            // 同一名のものがある場合は 「ファイル名 (1).jhs」とする
            val fileName = "examplerx_${selectedPatient.requireValue().getFileName()}"
            var suffix = 0
            var writeFileName = "$fileName.jhs"
            // With "examplerx_X.jhs" present and readable, the next name tried is "examplerx_X
            // (1).jhs", then "(2)", and so on. A same-named file that cannot be read counts as
            // free.
            while (true) {
                val sameFile = documentFile.findFile(writeFileName)
                if (sameFile == null || !sameFile.canRead()) break
                suffix = suffix.plus(1) // fileNameに重複があるなら末尾に(1)を付与する
                writeFileName = "$fileName ($suffix).jhs"
            }

            // 書き込み先のファイル
            val jahisFile = documentFile.createFile("application/jhs", writeFileName)
            // When createFile returns null, no event is posted, but loading is still cleared
            // below.
            jahisFile?.let {
                exportFileEvent.postValue(
                    ExportFileEvent(
                        it,
                        record.toString()
                    )
                )
            }
            setLoading(false)
        }
    }

    /**
     * 患者選択ダイアログ表示
     */
    fun showSelectPatientDialog() {
        // An empty list shows no dialog.
        if (patientList.isEmpty()) {
            return
        }

        // リストを表示する
        val items = ArrayList<String>(patientList.count())
        // Stays 0 when the selected patient does not equal any list entry, so the first row is
        // highlighted.
        var index = 0
        patientList.forEachIndexed { i, patient ->
            // 選択されている患者をハイライトする
            if (patient == selectedPatient.value) {
                index = i
            }
            items.add(patient.name)
        }

        selectPatientEvent.postValue(
            ShowSelectPatientDialogEvent(
                index,
                items,
                ResultCallback<Int> { index ->
                    if (!patientList.isEmpty()) {
                        // The returned index indexes the list directly; the check guards only
                        // against an empty list.
                        selectedPatient.postValue(patientList[index])
                    }
                }
            )
        )
    }

    /**
     * 書き込み確認ダイアログ表示
     */
    fun showWriteConfirmDialog() {
        // Requires a selected patient and a document file with a name.
        showWriteConfirmEvent.postValue(
            ShowWriteConfirmDialogEvent(
                selectedPatient.requireValue().name,
                documentFile.requireValue().name!!,
                ResultCallback<Boolean> { isOk ->
                    if (isOk) {
                        // exportNotebook starts its own coroutine, so this one ends once the
                        // export has been started.
                        viewModelScope.launch(coroutineContext) {
                            try {
                                medicineNotebookModel.fetchNotebooks()
                                val param =
                                    medicalChartModel.syncMedicalChart(selectedPatient.requireValue().id)
                                exportNotebook(param)
                            } catch (ex: Exception) {
                                // Reached when fetchNotebooks or syncMedicalChart throws; the
                                // cached chart for the patient is used instead, and it may be
                                // null.
                                val param =
                                    cacheModel.getMedicalChart(
                                        id = selectedPatient.requireValue().id
                                    )
                                exportNotebook(param)
                            }
                        }
                    }
                })
        )
    }

    /**
     * URIを保存する
     */
    fun saveExportUri(uri: String) {
        // Only persists the value; exportUri is not updated here.
        viewModelScope.launch(coroutineContext) {
            cacheModel.saveDataStoreString(uri)
        }
    }

    /**
     * 操作は完了とする
     */
    fun notifyCompleted() {
        // Completion is signalled only when the UI calls this.
        completionEvent.postValue(BaseEvent)
    }

    /**
     * 保存先文書をセットする
     */
    fun setDocumentFile(documentFile: StorageFile) {
        // Sets the value directly rather than posting it, so it must be called on the main thread,
        // and the directory is available as soon as the call returns.
        this.documentFile.value = documentFile
    }
}
