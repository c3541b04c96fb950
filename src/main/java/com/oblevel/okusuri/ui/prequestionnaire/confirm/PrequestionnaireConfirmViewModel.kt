/*
 * Turns the questionnaire answers held in the answer repository into a request parameter for one
 * patient group of a prescription send, chosen by the saved index, then routes the flow onward.
 * submitAnswers either posts an event that opens the next patient's step or, for the last group,
 * sends the prescriptions and posts finish and completion events. onPause copies the prescription
 * and answer state into the SavedStateHandle. init restores the prescription model from that
 * state, and onStart reloads items and restores answers when the answer store is empty. A loading
 * flag from the base class blocks a second submit while one is running.
 */
package com.oblevel.okusuri.ui.prequestionnaire.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus
import event.InAppReviewRequestEvent
import app.livedata.SingleEventLiveData
import app.model.parcel.CheckBeforehandAnswerList
import app.model.parcel.PrescriptionSendModel
import app.repository.EnqueteAnswerRepository
import app.repository.InAppReviewRepository
import app.repository.PrescriptionsRepository
import com.oblevel.okusuri.enums.BooleanTypeEnum
import com.oblevel.okusuri.enums.CheckBeforehandTypeEnum
import com.oblevel.okusuri.rest.dto.request.EnqueteAnswersParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PrequestionnaireConfirmViewModel(
    savedState: SavedStateHandle,
    val checkBeforehandModel: EnqueteAnswerRepository,
    private val prescriptionSendModel: PrescriptionsRepository,
    private val inAppReviewModel: InAppReviewRepository,
) : BaseViewModel() {
    /**
     * Read with !!, so a missing key throws while the view model is built; any Number subtype is
     * accepted and converted to Int for loadItems in onStart.
     */
    private val selectType = savedState.get<Number>("KEY_SELECT_TYPE")!!.toInt()

    /**
     * Defaults to 0 when absent; it must stay within patientGroups, because submitAnswers and
     * onStart use it as a list index.
     */
    private val index = savedState.get<Int>("KEY_INDEX") ?: 0

    /**
     * Set only by onStart's reload: true while items load, false once the snapshot is restored.
     */
    val loading = MutableLiveData<Boolean>(false)

    /** True while an answer submit is in flight; the confirm binding disables its button then. */
    val enabled get() = isLoading2()

    /**
     * Backed by the SavedStateHandle, so values posted in onPause are what init reads back.
     */
    private val restorePrescriptionSendModel =
        savedState.getLiveData<PrescriptionSendModel>("RESTORE_PRESCRIPTION_SEND_MODEL")

    private val restoreCheckBeforehandAnswers =
        savedState.getLiveData<CheckBeforehandAnswerList>("RESTORE_CHECK_BEFOREHAND_ANSWERS")

    /**
     * Runs after restorePrescriptionSendModel is initialized, since that field is declared above;
     * a null value leaves the repository untouched.
     */
    init {
        restorePrescriptionSendModel.value?.run {
            prescriptionSendModel.restoreFrom(this)
        }
    }

    private val finishEvent = SingleEventLiveData<BaseEvent>()
    val finishEventLiveData: LiveData<BaseEvent> = finishEvent

    /**
     * Posted when the current group is not the last; it carries the current patient's name and the
     * next group's index.
     */
    private val moveToListeningStartEvent =
        SingleEventLiveData<MoveToListeningStartEvent>()
    val listeningStartLiveData: LiveData<MoveToListeningStartEvent> = moveToListeningStartEvent

    private val checkBeforehandCompleteEvent =
        SingleEventLiveData<MoveToCheckBeforehandCompleteEvent>()
    val checkBeforehandCompleteLiveData: LiveData<MoveToCheckBeforehandCompleteEvent> =
        checkBeforehandCompleteEvent

    /**
     * Waits for the review-availability query in its own coroutine before posting, and enquete is
     * always true here.
     */
    private fun postCheckBeforehandComplete(shopName: String) {
        viewModelScope.launch(coroutineContext) {
            val isEnabled = inAppReviewModel.isInAppReviewAvailable()
            checkBeforehandCompleteEvent.postValue(
                MoveToCheckBeforehandCompleteEvent(
                    shopName,
                    true,
                    isEnabled
                )
            )
        }

    }

    fun submitAnswers() {
        // The flag is cleared right after posting on the non-last path, but on the last path only
        // when the data is stale or the group list is empty.
        if (isLoading2()) return
        setLoading2(true)
        val patient = prescriptionSendModel.patientGroups[index].patient
        // Each stored answer maps to one QuestionList by item code. BOOL sends only the flag,
        // BOOL_TEXT adds free text, BOOL_RADIO adds the chosen choice id, and TEXT sends only
        // content. Because the when is used as an expression, it must cover every enum value.
        val params = checkBeforehandModel.answerStore.map { answer ->
            when (answer.getItemCode()) {
                CheckBeforehandTypeEnum.BOOL -> {
                    EnqueteAnswersParam.QuestionList(
                        enqueteItemId = answer.id,
                        selected = (answer.getAnswer().get() as BooleanTypeEnum).flag,
                    )
                }

                CheckBeforehandTypeEnum.BOOL_TEXT -> {
                    answer.run {
                        EnqueteAnswersParam.QuestionList(
                            enqueteItemId = id,
                            selected = (getAnswer().get() as BooleanTypeEnum).flag,
                            content = getSelectedChoiceContent().get()
                        )
                    }
                }

                CheckBeforehandTypeEnum.BOOL_RADIO -> {
                    answer.run {
                        EnqueteAnswersParam.QuestionList(
                            enqueteItemId = id,
                            selected = (getAnswer().get() as BooleanTypeEnum).flag,
                            choiceId = getSelectedChoiceId().get()
                        )
                    }
                }

                CheckBeforehandTypeEnum.TEXT -> {
                    answer.run {
                        EnqueteAnswersParam.QuestionList(
                            enqueteItemId = id,
                            content = getSelectedChoiceContent().get()
                        )
                    }
                }
            }
        }
        // Stored before branching, so the next-patient path and the final send both see this
        // group's answers.
        prescriptionSendModel.patientGroups[index].setAnswerParam(
            EnqueteAnswersParam(
                patientId = patient.id,
                answers = params
            )
        )
        // Read before the coroutine starts, so the name is captured at submit time; favoriteShop
        // must already be set.
        val shopName = prescriptionSendModel.favoriteShop!!.name
        // With three groups, only index 2 triggers the send, while indexes 0 and 1 post events
        // carrying next indexes 1 and 2.
        if (index == prescriptionSendModel.patientGroups.size - 1) {
            viewModelScope.launch(coroutineContext) {
                // Nothing is sent here; the flag is cleared so a later submitAnswers call is
                // accepted.
                if (prescriptionSendModel.isDataStale() || prescriptionSendModel.isGroupListEmpty()) {
                    setLoading2(false)
                    EventBus.getDefault().post(InAppReviewRequestEvent())
                } else {
                    // The send finishes inside this coroutine before the finish and completion
                    // events are posted; the loading flag is not reset on this path.
                    prescriptionSendModel.sendPrescriptions()
                    finishEvent.postValue(BaseViewModel.BaseEvent.FINISH)
                    postCheckBeforehandComplete(shopName)
                }
            }
        } else {
            moveToListeningStartEvent.postValue(
                MoveToListeningStartEvent(
                    patientName = patient.name,
                    index = index + 1
                )
            )
            setLoading2(false)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Snapshots both repositories on every pause; init and onStart read these values back.
        restorePrescriptionSendModel.postValue(prescriptionSendModel.createRestoreModel())
        restoreCheckBeforehandAnswers.postValue(checkBeforehandModel.snapshotAnswers())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch(coroutineContext) {
            // Checked on every resume, posting the same EventBus event as the stale branch of
            // submitAnswers.
            if (prescriptionSendModel.isDataStale()) {
                EventBus.getDefault().post(InAppReviewRequestEvent())
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        val answers = checkBeforehandModel.answerStore

        // A non-empty store is left untouched; only an empty one triggers a reload.
        if (answers.isEmpty()) {
            loading.postValue(true)
            // Reload the items and put back the answers saved in onPause
            val snapshot = restoreCheckBeforehandAnswers.value
            // Items for the current patient and selectType are loaded first, then the snapshot is
            // applied over them in the same coroutine.
            if (snapshot != null && snapshot.answers.isNotEmpty()) {
                viewModelScope.launch(coroutineContext) {
                    checkBeforehandModel.loadItems(
                        prescriptionSendModel.patientGroups[index].patient.id,
                        selectType
                    )
                    checkBeforehandModel.restoreSnapshot(snapshot)
                    loading.postValue(false)
                }
            } else {
                // Without a usable snapshot the screen finishes through the base class event, and
                // loading stays true.
                singleEvent.postValue(BaseEvent.FINISH)
            }
        }
    }

    data class MoveToListeningStartEvent(val patientName: String, val index: Int)
    data class MoveToCheckBeforehandCompleteEvent(
        val shopName: String,
        val enquete: Boolean,
        val inAppReviewAvailable: Boolean
    )
}
