/*
 * Routes the screen's next step by how many patient groups the repository holds, sends
 * prescriptions on request, and exposes one-shot events for the view. It saves the repository
 * state to the saved-state handle on pause and restores it into the repository at construction.
 * When the data is stale, the default EventBus gets an InAppReviewRequestEvent instead of the
 * screen going on. isLoading blocks a second send, and buttonsEnabled goes off on each action and
 * back on at resume only while nothing is loading.
 */
package com.oblevel.okusuri.ui.prequestionnaire.description

import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import event.InAppReviewRequestEvent
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.model.parcel.PrescriptionSendModel
import app.repository.InAppReviewRepository
import app.repository.PrescriptionsRepository

internal class PrequestionnaireDescriptionViewModel(
    savedState: SavedStateHandle,
    private val prescriptionSendModel: PrescriptionsRepository,
    private val inAppReviewModel: InAppReviewRepository,
) : BaseViewModel() {
    /**
     * The same key links what onPause writes to what init reads. A null value means nothing was
     * saved, and the repository is then left as it is.
     */
    private val restoreModelLiveData =
        savedState.getLiveData<PrescriptionSendModel>("RESTORE_PRESCRIPTION_SEND_MODEL")

    val buttonsEnabled = MutableLiveData<Boolean>()

    private val _singleGroupEvent = SingleEventLiveData<BaseEvent>()
    val singleGroupEvent: LiveData<BaseEvent> get() = _singleGroupEvent
    private val _multiGroupEvent = SingleEventLiveData<BaseEvent>()
    val multiGroupEvent: LiveData<BaseEvent> get() = _multiGroupEvent
    private val _prescriptionSent = SingleEventLiveData<BaseEvent>()
    val prescriptionSent: LiveData<BaseEvent> get() = _prescriptionSent

    private val _checkBeforehandComplete = SingleEventLiveData<MoveToCheckBeforehandCompleteEvent>()
    val checkBeforehandComplete: LiveData<MoveToCheckBeforehandCompleteEvent>
        get() = _checkBeforehandComplete

    private val _cleared = SingleEventLiveData<BaseEvent>()
    val cleared: LiveData<BaseEvent> get() = _cleared

    init {
        // This runs once per instance, before any click handler, so the handlers see the restored
        // groups and favorite shop.
        restoreModelLiveData.value?.let { model ->
            prescriptionSendModel.restoreFrom(model)
        }
    }

    private fun postCheckBeforehandComplete(shopName: String) {
        // The event is posted only after isInAppReviewAvailable returns, so the view gets that
        // flag together with the shop name. enquete is always false here.
        viewModelScope.launch(coroutineContext) {
            val inAppReviewAvailable = inAppReviewModel.isInAppReviewAvailable()
            _checkBeforehandComplete.postValue(
                MoveToCheckBeforehandCompleteEvent(
                    shopName = shopName,
                    enquete = false,
                    inAppReviewAvailable = inAppReviewAvailable,
                ),
            )
        }
    }

    fun onNextClicked() {
        buttonsEnabled.postValue(false)

        // Exactly one group takes the single path. Zero groups or two or more take the multi path.
        // The buttons stay off until onResume turns them on again.
        if (prescriptionSendModel.getPatientGroups().size == 1) {
            _singleGroupEvent.postValue(BaseEvent.INSTANCE)
        } else {
            _multiGroupEvent.postValue(BaseEvent.INSTANCE)
        }
    }

    fun onCheckBeforehandClicked() {
        // A repeated tap while a send is running returns here, so nothing is sent twice.
        if (isLoading) {
            return
        }
        isLoading = true
        buttonsEnabled.postValue(false)

        val shop = prescriptionSendModel.getFavoriteShop()
        // The name is read before the coroutine starts so the completion event can carry it. This
        // throws when no favorite shop is set.
        val shopName = shop!!.name

        viewModelScope.launch(coroutineContext) {
            // Stale or empty data stops the send and clears isLoading. The buttons stay off until
            // the next resume.
            if (prescriptionSendModel.isDataStale() || prescriptionSendModel.isGroupListEmpty()) {
                isLoading = false
                EventBus.getDefault().post(InAppReviewRequestEvent())
            } else {
                prescriptionSendModel.runWhileLoading {
                    prescriptionSendModel.sendPrescriptions()
                    // The sent event is posted before the completion event, which comes later from
                    // its own coroutine.
                    _prescriptionSent.postValue(BaseEvent.INSTANCE)
                    postCheckBeforehandComplete(shopName)
                }
            }
        }
    }

    fun clearStoredState() {
        viewModelScope.launch(coroutineContext) {
            prescriptionSendModel.clearStoredData()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // A snapshot is taken on every pause so that a recreated instance can restore it in init.
        restoreModelLiveData.postValue(prescriptionSendModel.createRestoreModel())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // 処方箋関係のデータが保持されていない場合はイベントを送信する
        viewModelScope.launch(coroutineContext) {
            if (prescriptionSendModel.isDataStale()) {
                EventBus.getDefault().post(InAppReviewRequestEvent())
            } else {
                // This keeps a send that is still running from having its buttons turned back on.
                if (!isLoading) {
                    buttonsEnabled.postValue(true)
                }
            }
        }
    }

    fun checkStoredData() {
        viewModelScope.launch(coroutineContext) {
            // The cleared event fires only when readStoredValue returns true.
            if (prescriptionSendModel.readStoredValue()) {
                _cleared.postValue(BaseEvent.INSTANCE)
            }
        }
    }

    data class MoveToCheckBeforehandCompleteEvent(
        val shopName: String,
        val enquete: Boolean,
        val inAppReviewAvailable: Boolean,
    )
}
