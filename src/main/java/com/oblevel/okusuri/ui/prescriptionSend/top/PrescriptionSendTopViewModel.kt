/*
 * Checks on each resume whether the repository's data is stale and, if so, posts an in-app review
 * request on the default EventBus. Separately, it exposes two one-shot event streams that fire a
 * default event whenever triggerSend or triggerReload is called.
 */
package com.oblevel.okusuri.ui.prescriptionSend.top

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.repository.PrescriptionsRepository
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import event.InAppReviewRequestEvent

class PrescriptionSendTopViewModel(
    private val prescriptionSendModel: PrescriptionsRepository
) : BaseViewModel() {
    private val sendEventsMutable: SingleEventLiveData<BaseViewModel.BaseEvent> = SingleEventLiveData()
    val sendEvents: LiveData<BaseViewModel.BaseEvent> = sendEventsMutable
    private val reloadEventsMutable: SingleEventLiveData<BaseViewModel.BaseEvent> = SingleEventLiveData()
    val reloadEvents: LiveData<BaseViewModel.BaseEvent> = reloadEventsMutable

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The stale check is a suspend call, so it runs in a coroutine. It is repeated on every
        // onResume, so the review request can be posted more than once.
        viewModelScope.launch(coroutineContext) {
            if (prescriptionSendModel.isDataStale()) {
                EventBus.getDefault().post(InAppReviewRequestEvent())
            }
        }
    }

    fun triggerSend() {
        // postValue lets callers trigger from any thread. Observers of sendEvents then receive
        // BaseEvent.Default.
        sendEventsMutable.postValue(BaseViewModel.BaseEvent.Default)
    }

    fun triggerReload() {
        reloadEventsMutable.postValue(BaseViewModel.BaseEvent.Default)
    }
}
