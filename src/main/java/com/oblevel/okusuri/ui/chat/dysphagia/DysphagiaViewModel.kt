/*
 * Loads a dysphagia questionnaire for one shop and questionnaire id, shows its questions as
 * numbered items, tracks whether any remain unanswered and submits the selected answers. onStart
 * loads only when the list is empty and no load is running. loadQuestions posts the patient name,
 * description and answered state, then builds the items: answered questionnaires show the chosen
 * text, while unanswered ones get callbacks that refresh hasUnanswered. submitAnswers sends the
 * answers and marks messages read. If the response carries follow-up questions, it asks the view
 * through a callback event; accepting shows them, and declining or receiving none posts a
 * navigation event with the id.
 */
package com.oblevel.okusuri.ui.chat.dysphagia

import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.addRunnableCallback
import callback.ResultCallback
import com.oblevel.okusuri.rest.dto.request.DysphagiaQuestionsAnswersParam
import com.oblevel.okusuri.rest.dto.response.Dysphagia
import com.oblevel.okusuri.ui.base.BaseViewModel
import event.ScrollViewEvent
import app.viewmodel2.DysphagiaQuestionItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MessageRepository

class DysphagiaViewModel(
    savedState: SavedStateHandle,
    private val messageModel: MessageRepository
) : BaseViewModel() {

    var loaded: Boolean = false
    private var loadJob: Job? = null
    /**
     * Count of items numbered so far. After five initial questions, follow-ups are numbered 6, 7
     * and so on.
     */
    private var numberedCount: Int = 0
    val shopId: Int = savedState.get<Int>("KEY_SHOP_ID")!!.toInt()
    val dysphagiaId: Int = savedState.get<Int>("KEY_DYSPHAGIA_ID")!!.toInt()
    val answeredState: MutableLiveData<Boolean> = MutableLiveData(true)
    val description: MutableLiveData<String> = MutableLiveData("")
    val questions: ObservableList<DysphagiaQuestionItem> = ObservableList()
    val hasUnanswered: MutableLiveData<Boolean> = MutableLiveData(true)

    private val patientNameEvents = SingleEventLiveData<String>()
    val patientNameLive: LiveData<String> = patientNameEvents
    data class ShowQuestionAnswerEvent(val message: String, val answer: ResultCallback<Boolean>)
    private val dismissEvents = SingleEventLiveData<ShowQuestionAnswerEvent>()
    val dismissLive: LiveData<ShowQuestionAnswerEvent> = dismissEvents
    private val navigateEvents = SingleEventLiveData<Int>()
    val navigateLive: LiveData<Int> = navigateEvents
    private val refreshEvents = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val refreshLive: LiveData<BaseViewModel.BaseEvent> = refreshEvents

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Keeps a repeated start, or one that comes while a fetch is still running, from loading
        // the questions twice.
        if (questions.isEmpty() && loadJob?.isActive != true)
            loadQuestions()
    }

    fun retry() {
        refreshEvents.postValue(BaseViewModel.BaseEvent)
    }

    // True while at least one question is still unanswered
    private fun updateHasUnanswered() {
        // For example, if the flags are true, false and true, this posts true.
        hasUnanswered.postValue(questions.firstOrNull { !it.answeredFlag.get() } != null)
    }

    fun loadQuestions() {
        loadJob = viewModelScope.launch(coroutineContext) {
            val dysphagia = messageModel.fetchDysphagiaQuestions(dysphagiaId)
            patientNameEvents.postValue(dysphagia.patientName)
            description.postValue(dysphagia.description)
            answeredState.postValue(dysphagia.answered)
            if (dysphagia.answered)
                // A questionnaire that is already answered is marked read as soon as it loads.
                messageModel.markDysphagiaMessagesRead(shopId, dysphagiaId)
            val items = dysphagia.questions.mapIndexed { i, qn ->
                DysphagiaQuestionItem(i + 1, qn).apply {
                    if (dysphagia.answered) {
                        // Shows the content of the choice whose id matches answeredChoiceId, or
                        // null if no choice matches.
                        selectedChoiceText.set(qn.choices.firstOrNull { it.id == qn.answeredChoiceId }?.content)
                    } else {
                        // Only unanswered questionnaires register these callbacks, so selecting a
                        // choice updates hasUnanswered.
                        answeredFlag.addRunnableCallback {
                            updateHasUnanswered()
                        }
                    }
                }
            }
            questions.addAll(items)
            numberedCount = items.size
            updateHasUnanswered()
        }
    }

    fun submitAnswers() {
        val answers = questions.map {
            // Each item must hold an Int choice id, or the cast throws before any request is sent.
            DysphagiaQuestionsAnswersParam.Answers(it.question.id, it.selectedChoiceId.get() as Int)
        }
        viewModelScope.launch(coroutineContext) {
            val dysphagia = messageModel.postDysphagiaQuestionAnswers(dysphagiaId, answers)
            messageModel.markDysphagiaMessagesRead(shopId, dysphagiaId)
            if (!dysphagia.questions.isNullOrEmpty()) {
                loaded = true
                // When follow-up questions come back, their description must be non-null, because
                // it becomes the message of the event.
                dismissEvents.postValue(ShowQuestionAnswerEvent(dysphagia.description!!) {
                    if (it) {
                        description.postValue(dysphagia.description)
                        // Follow-up questions continue the numbering after the answered ones
                        val newItems = dysphagia.questions.mapIndexed { i, qn ->
                            DysphagiaQuestionItem(numberedCount + i + 1, qn).apply {
                                answeredFlag.addRunnableCallback { updateHasUnanswered() }
                            }
                        }
                        numberedCount += newItems.size
                        questions.replaceItems(newItems)
                        updateHasUnanswered()
                        // Posted on the default EventBus so the view can scroll to the new
                        // questions.
                        EventBus.getDefault().post(ScrollViewEvent())
                    } else {
                        // Declining the follow-up questions navigates with the questionnaire id.
                        navigateEvents.postValue(dysphagiaId)
                    }
                })
            } else {
                // With no follow-up questions, the questionnaire is finished and the view
                // navigates away.
                navigateEvents.postValue(dysphagiaId)
            }
        }
    }
}
