/*
 * Drives a QR camera screen that builds medication-notebook text from one or more scanned codes
 * and passes it on as an event. Every scan enters through onQrCodeScanned, which routes it by the
 * displayed mode. A plain code is dispatched at once, while a parity code opens a ParityGroup that
 * collects further parts. A finished group that carries a control part is folded into a GroupSet
 * spanning several groups. Completed text is checked by MedicineNotebookJahisUtil, trimmed to its
 * records and posted through moveEvent with the patient; errors go out through errorEvent, and the
 * busy, pending and dialogShown flags drop later scans until they are cleared.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.qrCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import callback.ResultCallback
import com.oblevel.okusuri.enums.medicineNotebook.util.MedicineNotebookJahisUtil
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import app.livedata.SingleEventLiveData
import app.qrcode.GroupSet
import app.qrcode.ParityGroup
import app.qrcode.PartSet
import app.qrcode.QRCodeGroupModel
import app.qrcode.SinglePart
import qr.data.QrCodeData

class QRCodeCameraViewModel(savedState: SavedStateHandle) : BaseViewModel() {

    enum class CodeGroupType {
        SINGLE, CODE_COMBINED, NEXT_GROUP
    }

    enum class ErrorType {
        NOT_JAHIS_ERROR, READ_DATA_ERROR, COMBINATION_ERROR
    }

    /**
     * Read once at construction; the !! throws if the saved state has no entry under this key, so
     * the screen must be opened with the patient supplied.
     */
    private val patient: Patient = savedState["KEY_PATIENT"]!!

    fun getScannedCount(): MutableLiveData<Int> = scannedCount

    fun getDisplayType(): MutableLiveData<CodeGroupType> = displayType

    /**
     * Clears per-group progress (expected total, count, open group) but leaves combinedGroup and
     * finished alone, so a multi-group set survives a reset to NEXT_GROUP. Values are posted, so
     * displayType.value reflects them only after the main thread runs.
     */
    fun resetScan(type: CodeGroupType = CodeGroupType.SINGLE) {
        currentCode.postValue(0)
        scannedCount.postValue(0)
        currentGroup = null
        displayType.postValue(type)
    }

    /**
     * Total number of parts the open parity group expects, shown beside scannedCount; 0 when no
     * group is open.
     */
    private val currentCode: MutableLiveData<Int> = MutableLiveData(0)

    private val scannedCount: MutableLiveData<Int> = MutableLiveData(0)

    private val displayType: MutableLiveData<CodeGroupType> = MutableLiveData(CodeGroupType.SINGLE)

    private val resetTrigger = SingleEventLiveData<ResultCallback<Boolean>>()

    val resetTriggerLive: LiveData<ResultCallback<Boolean>> = resetTrigger

    /**
     * The group being filled, a SinglePart or a ParityGroup; null between groups.
     */
    private var currentGroup: QRCodeGroupModel? = null

    /**
     * Collects finished groups that carry a control part until the set is complete; it outlives
     * resetScan and is cleared only when text is dispatched.
     */
    private var combinedGroup: GroupSet? = null

    private val moveEvent = SingleEventLiveData<MoveToJahisInputResultEvent>()

    val moveEventLive: LiveData<MoveToJahisInputResultEvent> = moveEvent

    private val errorEvent = SingleEventLiveData<ShowReadDataErrorDialogEvent>()

    val errorEventLive: LiveData<ShowReadDataErrorDialogEvent> = errorEvent

    data class MoveToJahisInputResultEvent(val jahisText: String, val patient: Patient)

    data class ShowReadDataErrorDialogEvent(val errorType: ErrorType, val result: ResultCallback<Boolean>)

    /**
     * Set by every error and duplicate helper and cleared only through setBusy; while it is true
     * those helpers return without answering the consumer.
     */
    private var busy = false

    /**
     * Once text has been dispatched, every later scan is answered false; nothing in this class
     * sets it back.
     */
    private var finished = false

    private var pending = false

    private var dialogShown = false

    fun getCurrentCode(): MutableLiveData<Int> = currentCode

    fun setBusy(value: Boolean) {
        busy = value
    }

    fun requestCameraReset() {
        // Scans are dropped until the observer of resetTrigger invokes the callback, which clears
        // pending.
        pending = true
        resetTrigger.postValue(ResultCallback {
            pending = false
        })
    }

    fun onQrCodeScanned(qrCodeData: QrCodeData, consumer: ResultCallback<Boolean>) {
        // While a reset or dialog is outstanding, the scan is dropped without calling the
        // consumer.
        if (pending || dialogShown) return
        if (finished) {
            consumer.onResult(false)
            return
        }

        if (!qrCodeData.isValid()) {
            showNotJahisError(consumer)
            return
        }

        // A code already held by the multi-group set counts as a duplicate before the mode is
        // consulted.
        if (combinedGroup?.containsPart(qrCodeData) == true) {
            ignoreDuplicate(consumer)
            return
        }

        // NEXT_GROUP behaves like SINGLE: the next code starts a fresh group within the same
        // combined set.
        val type = displayType.value ?: CodeGroupType.SINGLE

        when (type) {
            CodeGroupType.SINGLE, CodeGroupType.NEXT_GROUP -> handleSingleQr(qrCodeData, consumer)
            CodeGroupType.CODE_COMBINED -> appendCombinedCode(qrCodeData, consumer)
        }
    }

    private fun handleSingleQr(qrCodeData: QrCodeData, consumer: ResultCallback<Boolean>) {
        // A parity code opens a group of qrCodeData.total parts; e.g. total 3 shows 1 of 3 and
        // switches to CODE_COMBINED, so the next two scans append.
        if (qrCodeData.isParityValid()) {
            currentGroup = ParityGroup(qrCodeData.parity, qrCodeData.total).apply {
                addPart(qrCodeData)
            }
            displayType.postValue(CodeGroupType.CODE_COMBINED)
            currentCode.postValue(qrCodeData.total)
            scannedCount.postValue(1)
            consumer.onResult(true)
        } else {
            currentGroup = SinglePart(qrCodeData)
            dispatchGroup(consumer)
        }
    }

    private fun appendCombinedCode(qrCodeData: QrCodeData, consumer: ResultCallback<Boolean>) {
        // With no open group, for instance after a reset, the scan restarts as a first code.
        val group = currentGroup ?: run {
            resetScan()
            handleSingleQr(qrCodeData, consumer)
            return
        }

        // Only the parity branch of handleSingleQr opens a group and switches to CODE_COMBINED, so
        // the group here is expected to be a ParityGroup.
        val parityGroup = group as ParityGroup
        if (parityGroup.hasOtherParity(qrCodeData)) {
            showCombinationError(consumer)
            return
        }

        if (parityGroup.containsPart(qrCodeData)) {
            ignoreDuplicate(consumer)
            return
        }

        parityGroup.addPart(qrCodeData)
        scannedCount.postValue(parityGroup.parts.size)

        if (parityGroup.isComplete) {
            dispatchGroup(consumer)
        } else {
            consumer.onResult(true)
        }
    }

    private fun dispatchGroup(consumer: ResultCallback<Boolean>) {
        when (val group = currentGroup) {
            is SinglePart -> {
                // Without a control part the group is the whole text, unless a multi-group set is
                // in progress, in which case it cannot belong to that set.
                if (!group.hasControl) {
                    if (combinedGroup != null) {
                        showNextGroupError(consumer)
                    } else {
                        dispatchJahisText(group.id, consumer)
                    }
                    return
                }
                // Groups with a control part are cleared here and handed on as a PartSet.
                currentGroup = null
                handleGroupData(group.toPartSet(), consumer)
            }

            is ParityGroup -> {
                if (!group.hasControl) {
                    if (combinedGroup != null) {
                        showNextGroupError(consumer)
                    } else {
                        dispatchJahisText(group.joinParts(), consumer)
                    }
                    return
                }
                currentGroup = null
                handleGroupData(group.toPartSet(), consumer)
            }
        }
    }

    private fun handleGroupData(partSet: PartSet, consumer: ResultCallback<Boolean>) {
        // Contiguous part indices mean the set forms one text on its own, so it is joined and
        // dispatched after the sequence check.
        if (partSet.hasContiguousIndices()) {
            if (!partSet.hasConsistentSequence()) {
                showNotJahisError(consumer)
                return
            }
            dispatchJahisText(partSet.joinIds(), consumer)
            return
        }

        if (!partSet.hasSameId()) {
            showNotJahisError(consumer)
            return
        }

        // The control part supplies the id and divider that define the multi-group set when this
        // is its first group.
        val control = partSet.findControl()

        combinedGroup?.also {
            if (it.hasOtherParity(partSet)) {
                showNextGroupError(consumer)
                return
            }
            it.addGroup(partSet)
            // An incomplete set returns to NEXT_GROUP mode, so the following scans start the next
            // group.
            if (it.isComplete) dispatchJahisText(it.joinIds(), consumer) else {
                resetScan(CodeGroupType.NEXT_GROUP)
                consumer.onResult(true)
            }
        } ?: run {
            val groupSet = GroupSet(control.id, control.divider)
            groupSet.addGroup(partSet)
            combinedGroup = groupSet
            resetScan(CodeGroupType.NEXT_GROUP)
            consumer.onResult(true)
        }
    }

    private fun dispatchJahisText(text: String, consumer: ResultCallback<Boolean>) {
        // The consumer is answered and state is reset before validation, so a text that fails the
        // checks still ends scanning through finished.
        consumer.onResult(true)
        finished = true
        combinedGroup = null
        resetScan()

        if (validateJahisText(text)) {
            moveEvent.postValue(MoveToJahisInputResultEvent(extractRecords(text), patient))
        }
    }

    private fun extractRecords(text: String): String {
        val utils = MedicineNotebookJahisUtil()
        // Keep only lines whose record number lies between 5 and 601
        return text.lines().mapNotNull {
            val type = utils.getRecordNumber(it)
            // For example, a line whose record number is 1 is dropped and one with 201 is kept;
            // the kept lines are rejoined with CRLF.
            if (type in 5..601) it else null
        }.joinToString("\r\n")
    }

    /**
     * Runs the format check first, then the QR data check; either failure posts its own error type
     * and stops the move event.
     */
    private fun validateJahisText(text: String): Boolean {
        val utils = MedicineNotebookJahisUtil()

        if (!utils.checkJahisText(text)) {
            errorEvent.postValue(ShowReadDataErrorDialogEvent(ErrorType.NOT_JAHIS_ERROR, ResultCallback {
                dialogShown = false
            }))
            return false
        }

        if (!utils.validationQr(text)) {
            errorEvent.postValue(ShowReadDataErrorDialogEvent(ErrorType.READ_DATA_ERROR, ResultCallback {
                dialogShown = false
            }))
            return false
        }
        return true
    }

    private fun showNotJahisError(consumer: ResultCallback<Boolean>) {
        // Only the first error while busy is reported; later ones return without answering the
        // consumer.
        if (busy) return
        busy = true
        dialogShown = true
        errorEvent.postValue(ShowReadDataErrorDialogEvent(ErrorType.NOT_JAHIS_ERROR, ResultCallback {
            dialogShown = false
        }))
        consumer.onResult(false)
    }

    private fun ignoreDuplicate(consumer: ResultCallback<Boolean>) {
        if (busy) return
        busy = true
        // Answers false without a dialog, so the camera keeps scanning.
        consumer.onResult(false)
    }

    private fun showNextGroupError(consumer: ResultCallback<Boolean>) {
        if (busy) return
        busy = true
        // Unlike showCombinationError, this also drops the open group and returns to NEXT_GROUP
        // mode while keeping combinedGroup.
        resetScan(CodeGroupType.NEXT_GROUP)
        dialogShown = true
        errorEvent.postValue(ShowReadDataErrorDialogEvent(ErrorType.COMBINATION_ERROR, ResultCallback {
            dialogShown = false
        }))
        consumer.onResult(false)
    }

    private fun showCombinationError(consumer: ResultCallback<Boolean>) {
        if (busy) return
        busy = true
        dialogShown = true
        errorEvent.postValue(ShowReadDataErrorDialogEvent(ErrorType.COMBINATION_ERROR, ResultCallback {
            dialogShown = false
        }))
        consumer.onResult(false)
    }
}
