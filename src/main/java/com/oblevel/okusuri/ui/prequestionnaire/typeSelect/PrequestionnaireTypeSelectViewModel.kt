/*
 * Handles choosing the questionnaire type for one patient group. On resume it posts an
 * InAppReviewRequestEvent on the EventBus when the repository reports stale data. A chosen type is
 * emitted as a one-shot event paired with the group index taken from saved state.
 */
package com.oblevel.okusuri.ui.prequestionnaire.typeSelect

import org.greenrobot.eventbus.EventBus
import event.InAppReviewRequestEvent
import app.livedata.SingleEventLiveData
import app.repository.PrescriptionsRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PrequestionnaireTypeSelectViewModel(
	savedState: SavedStateHandle,
	private val prescriptionSendModel: PrescriptionsRepository
) : BaseViewModel() {

	/**
	 * Defaults to 0 when no index was passed.
	 */
	private val index = savedState.get<Int>("KEY_INDEX") ?: 0

	private val _moveToNextEventLiveData = SingleEventLiveData<MoveToNextEvent>()
	val moveToNextEventLiveData get() = _moveToNextEventLiveData as LiveData<MoveToNextEvent>

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		viewModelScope.launch(coroutineContext) {
			when {
				prescriptionSendModel.isDataStale() -> {
					EventBus.getDefault().post(InAppReviewRequestEvent())
				}
				else -> {
				}
			}
		}
	}

	fun moveToNext(type: Int) {
		// For example, choosing type 2 on group 1 posts MoveToNextEvent(type = 2, index = 1).
		_moveToNextEventLiveData.postValue(MoveToNextEvent(type = type, index = index))
	}

	fun select(type: Int) = moveToNext(type)

	data class MoveToNextEvent(
		val type: Int,
		val index: Int
	)
}
