/*
 * Drives the screen that starts one patient group's questionnaire. It rebuilds the shared
 * prescription repository from saved state, shows that group's data to the layout, and turns taps
 * into one-shot LiveData events. The repository is snapshotted into saved state on pause and read
 * back in init under the same key. When the data is stale, it posts an InAppReviewRequestEvent on
 * the EventBus instead of going on.
 */
package com.oblevel.okusuri.ui.prequestionnaire.patientStart

import org.greenrobot.eventbus.EventBus
import event.InAppReviewRequestEvent
import app.livedata.SingleEventLiveData
import app.model.parcel.PrescriptionSendModel
import app.repository.InAppReviewRepository
import app.repository.PrescriptionsRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PrequestionnairePatientStartViewModel(
	savedState: SavedStateHandle,
	private val prescriptionSendModel: PrescriptionsRepository,
	private val inAppReviewModel: InAppReviewRepository
) : BaseViewModel() {

	/**
	 * Carries what the next screen needs. Here enquete is always true, and inAppReviewAvailable is
	 * read from the review repository just before posting.
	 */
	data class MoveToCheckBeforehandCompleteEvent(
		val shopName: String,
		val enquete: Boolean,
		val inAppReviewAvailable: Boolean
	)

	/**
	 * Runs before the property initialisers below, so patientGroups[index] is read from the
	 * restored repository state.
	 */
	init {
		// Restore the model saved in onPause
		savedState.get<PrescriptionSendModel>("RESTORE_PRESCRIPTION_SEND_MODEL")?.let {
			prescriptionSendModel.restoreFrom(it)
		}
	}

	val patientName = savedState.get<String>("KEY_NAME") ?: ""

	/**
	 * Defaults to 0 when no index was passed, which selects the first patient group.
	 */
	private val index = savedState.get<Int>("KEY_INDEX") ?: 0

	val enqueteViewModel = prescriptionSendModel.patientGroups[index]

	/** The image URIs of this patient group, listed on the start screen. */
	val pictures: LiveData<List<*>> = androidx.lifecycle.MutableLiveData(enqueteViewModel.items)

	/**
	 * Uses the same saved-state key that init reads, so a value posted here in onPause is what
	 * init restores after the process is recreated.
	 */
	private val restoreModelLiveData = savedState.getLiveData<PrescriptionSendModel>("RESTORE_PRESCRIPTION_SEND_MODEL")

	private val _selectedIndexLiveData = SingleEventLiveData<Int>()
	val selectedIndexLiveData get() = _selectedIndexLiveData as LiveData<Int>

	private val _baseEventLiveData = SingleEventLiveData<BaseViewModel.BaseEvent>()
	val baseEventLiveData get() = _baseEventLiveData as LiveData<BaseViewModel.BaseEvent>

	private val _moveToCheckEventLiveData = SingleEventLiveData<MoveToCheckBeforehandCompleteEvent>()
	val moveToCheckEventLiveData get() = _moveToCheckEventLiveData as LiveData<MoveToCheckBeforehandCompleteEvent>

	fun onCompleteClicked() {
		// Ignores repeated taps while the flag is set. This method clears it again only on the
		// stale or empty branch.
		if (isLoading2) return
		isLoading2 = true
		// Read before launching, so the shop name is captured at tap time. It throws if no
		// favourite shop is set.
		val shopName = prescriptionSendModel.favoriteShop!!.name
		viewModelScope.launch(coroutineContext) {
			when {
				// Stale data or an empty group list cancels the send and posts an
				// InAppReviewRequestEvent instead.
				prescriptionSendModel.isDataStale() || prescriptionSendModel.isGroupListEmpty() -> {
					isLoading2 = false
					EventBus.getDefault().post(InAppReviewRequestEvent())
				}
				else -> {
					// COMPLETE is posted only after sendPrescriptions returns, and navigation is
					// queued after that with the captured shop name.
					prescriptionSendModel.sendPrescriptions()
					_baseEventLiveData.postValue(BaseViewModel.BaseEvent.COMPLETE)
					moveToCheckBeforehand(shopName)
				}
			}
		}
	}

	private fun moveToCheckBeforehand(shopName: String) {
		viewModelScope.launch(coroutineContext) {
			// Runs in its own coroutine, so the move event comes after the COMPLETE event that was
			// already posted.
			val inAppReviewAvailable = inAppReviewModel.isInAppReviewAvailable()
			_moveToCheckEventLiveData.postValue(
				MoveToCheckBeforehandCompleteEvent(
					shopName = shopName,
					enquete = true,
					inAppReviewAvailable = inAppReviewAvailable
				)
			)
		}
	}

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		// Snapshots the repository into saved state so init can rebuild it if the process is
		// killed while paused.
		restoreModelLiveData.postValue(prescriptionSendModel.createRestoreModel())
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		// Only stale data triggers anything here. Otherwise resuming does nothing.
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

	// Names the patient start layout's binding reads.
	val patientData get() = enqueteViewModel
	val leadName get() = patientName

	/**
	 * Emits this screen's group index so the host can open the next step for that group.
	 */
	fun onNextClicked() = notifySelectedIndex()

	fun onAgreeClicked() = onCompleteClicked()

	fun notifySelectedIndex() {
		_selectedIndexLiveData.postValue(index)
	}
}
