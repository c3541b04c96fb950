/*
 * Backs the screen shown after a prescription has been sent. It reads a shop name and an enquete
 * flag from saved state and re-emits them as a one-shot title event on every start. The confirm
 * and action buttons share one loading-guarded path that posts a single navigation event. The
 * in-app review mark is written through the repository in a coroutine.
 */
package com.oblevel.okusuri.ui.prescriptionSend.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.repository.InAppReviewRepository
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PrescriptionSendCompleteViewModel(
    savedState: SavedStateHandle,
    private val inAppReviewModel: InAppReviewRepository
) : BaseViewModel() {

    data class SetTitleEvent(
        val enquete: Boolean,
        val shopName: String
    )

    /**
     * A missing key yields an empty shop name rather than failing.
     */
    private val shopName: String = savedState.get("KEY_SHOP_NAME") ?: ""
    /**
     * A missing key is treated as false.
     */
    private val enquete: Boolean = savedState["KEY_ENQUETE"] ?: false

    val title: MutableLiveData<String> = MutableLiveData("")
    private val setTitleEvent = SingleEventLiveData<SetTitleEvent>()
    val setTitle: LiveData<SetTitleEvent> = setTitleEvent

    private val navigateEvent = SingleEventLiveData<BaseEvent>()
    val navigate: LiveData<BaseEvent> = navigateEvent

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This is posted on every onStart, so the title event is sent again each time the screen
        // returns to the foreground.
        setTitleEvent.postValue(SetTitleEvent(enquete, shopName))
    }

    fun onConfirmClicked() {
        // Setting the loading flag before posting makes a second tap return here, so repeated taps
        // post one navigation event.
        if (isLoading2) {
            return
        }
        setLoading2(true)
        navigateEvent.postValue(BaseEvent.Default)
    }

    /**
     * Delegates to onConfirmClicked so both buttons share the same loading guard.
     */
    fun onActionClick() = onConfirmClicked()

    fun markReviewShown() {
        viewModelScope.launch(coroutineContext) {
            inAppReviewModel.markInAppReviewShown()
        }
    }
}
