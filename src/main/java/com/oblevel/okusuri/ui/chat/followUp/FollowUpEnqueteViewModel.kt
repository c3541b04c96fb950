/*
 * Loads one follow-up questionnaire by the ids held in saved state and exposes its patient name,
 * answered flag, description and question view models to the screen. onStart starts loadFollowUp
 * only when no questions are held and no load is running. The load posts each field, marks
 * messages read if the follow-up was already answered, and for unanswered ones hooks every
 * question's textVisible so hasUnanswered is recomputed on change. submitAnswers sends answers
 * built from the current questions, marks messages read, then emits the id on saved.
 */
package com.oblevel.okusuri.ui.chat.followUp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MessageRepository
import app.bindingadapters.ui.addRunnableCallback as addCallback
import app.bindingadapters.ui.requireValue
import app.viewmodel2.FollowUpQuestionViewModel

class FollowUpEnqueteViewModel(
	savedState: SavedStateHandle,
	private val messageModel: MessageRepository,
) : BaseViewModel() {
	/**
	 * Both ids are read with !!, so construction throws NullPointerException unless the saved
	 * state carries them.
	 */
	private val shopId = savedState.get<Int>("KEY_SHOP_ID")!!
	val followUpId = savedState.get<Int>("KEY_FOLLOW_UP_ID")!!
	val answered = MutableLiveData(false)
	val description = MutableLiveData("")
	val questions = ObservableList<FollowUpQuestionViewModel>()
	val hasUnanswered = MutableLiveData(true)
	private val _patientName = SingleEventLiveData<String>()
	val patientName: LiveData<String> = _patientName
	private val _saved = SingleEventLiveData<Int>()
	val saved: LiveData<Int> = _saved
	private val _finishRequest = SingleEventLiveData<BaseEvent>()
	val finishRequest: LiveData<BaseEvent> = _finishRequest

	private fun updateHasUnanswered() {
		// True while at least one question has textVisible false, that is, is still unanswered;
		// sending waits for false. An empty list gives false, replacing the initial true once
		// loading ends.
		hasUnanswered.postValue(questions.any { !it.textVisible.get() })
	}

	fun getShopId(): Int {
		return shopId
	}

	/**
	 * Kept so onStart can tell whether a load is still running and skip starting another.
	 */
	private var loadJob: Job? = null

	fun loadFollowUp() {
		loadJob = viewModelScope.launch(coroutineContext) {
			val f = messageModel.fetchFollowUp(followUpId)
			_patientName.postValue(f.patientName)
			answered.postValue(f.answered)
			// An answered follow-up is marked read on load; an unanswered one is marked only after
			// its answers are posted in submitAnswers.
			if (f.answered) {
				messageModel.markFollowUpMessagesRead(shopId, followUpId)
			}
			description.postValue(f.description)
			questions.addAll(f.questions.map { question ->
				FollowUpQuestionViewModel(question).also { vm ->
					if (!f.answered) {
						// Callbacks are attached only while unanswered, so only editable questions
						// keep hasUnanswered up to date.
						vm.textVisible.addCallback {
							updateHasUnanswered()
						}
					}
				}
			})
			// Called once after the list is filled, so hasUnanswered matches the loaded questions
			// even when no callback ever fires, as for an answered follow-up.
			updateHasUnanswered()
		}
	}

	fun requestFinish() {
		_finishRequest.postValue(BaseEvent)
	}

	fun submitAnswers() {
		// Answers are built before the coroutine starts, so edits made while the request runs are
		// not sent.
		val answers = questions.map {
			it.buildAnswer()
		}
		viewModelScope.launch(coroutineContext) {
			messageModel.postFollowUpAnswers(followUpId, answers)
			// Posting, marking read and emitting saved run in order, so saved is emitted only if
			// both calls return without throwing.
			messageModel.markFollowUpMessagesRead(shopId, followUpId)
			_saved.postValue(followUpId)
		}
	}

	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
		// Example: on the first start the list is empty and loadJob is null, so the load starts. A
		// start during loading sees an active job and skips. Once questions arrive, later starts
		// skip. A load that yields no questions is retried on every start.
		if (questions.isEmpty() && loadJob?.isActive != true) {
			loadFollowUp()
		}
	}
}
