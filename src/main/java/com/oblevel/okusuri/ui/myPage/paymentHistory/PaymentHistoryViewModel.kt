/*
 * Holds the payment list and turns item actions into one-shot events for the activity. On each
 * start, payments are loaded only while the list is empty. Each payment is wrapped in a
 * PaymentViewModel2 that reports back through this class's PaymentActions. onOpenUrl stores the
 * URL and requests confirmation. After the activity confirms, emitUriFromUrl turns the stored URL
 * into a Uri event.
 */
package com.oblevel.okusuri.ui.myPage.paymentHistory

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.PaymentsRepository
import app.viewmodel2.PaymentViewModel2

class PaymentHistoryViewModel(
    private val paymentModel: PaymentsRepository
) : BaseViewModel(), PaymentViewModel2.PaymentActions {

    val paymentItems = ObservableList<PaymentViewModel2>()

    val loadingState2 = MutableLiveData(false)

    /**
     * This keeps the URL between onOpenUrl and emitUriFromUrl. A later onOpenUrl replaces it.
     */
    private val currentUrl = MutableLiveData<String?>()

    private val authRequestEvent = SingleEventLiveData<BaseEvent>()
    val authRequests: LiveData<BaseEvent> = authRequestEvent

    private val openUriEvent = SingleEventLiveData<Uri>()
    val openUriEvents: LiveData<Uri> = openUriEvent

    private val errorEvent = SingleEventLiveData<BaseEvent>()
    val errors2: LiveData<BaseEvent> = errorEvent

    override fun onExpired() {
        errorEvent.postValue(BaseEvent)
    }

    override fun onOpenUrl(url: String?) {
        // The URL is stored synchronously before the posted auth event is delivered, so it is
        // already in place when confirmation finishes.
        currentUrl.value = url
        authRequestEvent.postValue(BaseEvent)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The emptiness check stops each restart, such as returning from the keyguard screen, from
        // appending a second copy of the items.
        if (paymentItems.isEmpty()) {
            loadPayments()
        }
    }

    fun emitUriFromUrl() {
        // If no URL has been stored, nothing is emitted.
        currentUrl.value?.let {
            openUriEvent.postValue(Uri.parse(it))
        }
    }

    fun loadPayments() {
        viewModelScope.launch(coroutineContext) {
            paymentModel.getPayments().payments.run {
                paymentItems.addAll(
                    map {
                        PaymentViewModel2(this@PaymentHistoryViewModel, it)
                    }
                )
            }
            // This posts whether the list is still empty after adding. For example, zero payments
            // gives true and three gives false.
            loadingState2.postValue(paymentItems.isEmpty())
        }
    }
}
