/*
 * ViewModel for a pre-dose questionnaire screen. It loads the questionnaire items for the patient
 * at the saved index and type, tracks whether any non-text item is still unanswered, and sends a
 * one-shot "next" navigation event. Prescription and answer state are saved to SavedStateHandle on
 * pause, and read back at construction and after each load. Lifecycle callbacks drive the flow:
 * onStart reloads when nothing is loaded, and onResume may post a review request.
 */
package com.oblevel.okusuri.ui.prequestionnaire

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.addRunnableCallback
import com.oblevel.okusuri.enums.BooleanTypeEnum
import com.oblevel.okusuri.enums.CheckBeforehandTypeEnum
import event.HideKeyboardEvent
import event.InAppReviewRequestEvent
import app.livedata.SingleEventLiveData
import app.model.parcel.CheckBeforehandAnswerList
import app.model.parcel.PrescriptionSendModel
import app.repository.EnqueteAnswerRepository
import app.repository.PrescriptionsRepository
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PrequestionnaireViewModel(
    savedState: SavedStateHandle,
    val checkBeforehandModel: EnqueteAnswerRepository,
    private val prescriptionSendModel: PrescriptionsRepository,
) : BaseViewModel() {

    /**
     * The "!!" makes construction throw when KEY_SELECT_TYPE was not supplied, whereas a missing
     * KEY_INDEX falls back to the first patient group.
     */
    private var selectType: Int = savedState.get<Int>("KEY_SELECT_TYPE")!!
    private var index: Int = savedState.get<Int>("KEY_INDEX") ?: 0
    /**
     * Set to true at each refresh; updateLoadingState then posts whether any non-text answer is
     * still NONE.
     */
    val loadingState3 = MutableLiveData(true)
    /**
     * Holds the loaded item count as text, so a blank value means no load has finished yet.
     */
    val textState = MutableLiveData("")

    // SavedStateHandle経由で復元するデータ
    private val savedPrescriptionModel = savedState
        .getLiveData<PrescriptionSendModel>("RESTORE_PRESCRIPTION_SEND_MODEL")
    private val savedCheckAnswers = savedState
        .getLiveData<CheckBeforehandAnswerList>("RESTORE_CHECK_BEFOREHAND_ANSWERS")

    // 「次へ」の画面遷移要求 (単発イベント)
    data class MoveToNextEvent(val type: Int, val index: Int)
    private val moveToNextEvents = SingleEventLiveData<MoveToNextEvent>()
    val moveToNext: LiveData<MoveToNextEvent> = moveToNextEvents

    init {
        // Restores the repository before onStart can trigger refreshState, which reads
        // patientGroups.
        savedPrescriptionModel.value?.let { prescriptionSendModel.restoreFrom(it) }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // 画面が停止する際にViewModelの中身をSavedStateHandleに退避し、次回復元できるようにする
        savedPrescriptionModel.postValue(prescriptionSendModel.createRestoreModel())
        savedCheckAnswers.postValue(checkBeforehandModel.snapshotAnswers())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch(coroutineContext) {
            if(prescriptionSendModel.isDataStale()) {
                EventBus.getDefault().post(InAppReviewRequestEvent())
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Reloads only when nothing is loaded, so answers already on screen survive a stop and
        // start.
        if (textState.value.isNullOrBlank() || checkBeforehandModel.answerStore.isEmpty())
            refreshState()
    }

    /**
     * 服用前アンケートロードする
     */
    fun refreshState() {
        loadingState3.postValue(true)

        // loadItems is keyed by patientGroups[index], so an index beyond the restored groups
        // throws inside this coroutine.
        viewModelScope.launch(coroutineContext) {
            // 選択した患者のアンケートを読み込む
            checkBeforehandModel.loadItems(
                prescriptionSendModel.patientGroups[index].patient.id,
                selectType
            )

            // For example, five loaded items post "5".
            textState.postValue(checkBeforehandModel.answerStore.size.toString())

            // 回答が変更されたら未回答の項目の有無を更新する
            checkBeforehandModel.answerStore.forEach {
                // Every answer change reruns the unanswered check.
                it.answer.addRunnableCallback {
                    updateLoadingState(this@PrequestionnaireViewModel)
                }
            }

            // 保存済みの回答があればSavedStateHandle経由で復元
            savedCheckAnswers.value?.let { checkBeforehandModel.restoreSnapshot(it) }
        }
    }

    /**
     * 「次へ」の画面遷移を発火する (単発イベントを送る)
     */
    fun emitMoveToNext() {
        // Carries the current type and index so the receiver knows which questionnaire to
        // continue.
        moveToNextEvents.postValue(MoveToNextEvent(selectType, index))
    }

    /**
     * TEXT items are skipped, so if the only NONE answers are TEXT items, false is posted.
     */
    private fun updateLoadingState(model: PrequestionnaireViewModel) {
        EventBus.getDefault().post(HideKeyboardEvent())

        val results = model.checkBeforehandModel.answerStore.filter {
            it.itemCode != CheckBeforehandTypeEnum.TEXT && it.answer.get() == BooleanTypeEnum.NONE
        }

        model.loadingState3.postValue(results.isNotEmpty())
    }
}
