/*
 * Holds one payment entry for a payment code and turns that entry's callbacks into one-shot events
 * for the activity. Each onStart reloads the detail and binds it into the entry at index 0.
 * onOpenUrl stores the URL and signals urlChanged. After confirmation, openSelectedUrl parses the
 * stored URL into openUri. onExpired signals back.
 */
package com.oblevel.okusuri.ui.chat.payment

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.PaymentsRepository
import app.viewmodel2.PaymentViewModel2

class PaymentViewModel(
	savedState: SavedStateHandle,
	private val paymentModel: PaymentsRepository,
) : BaseViewModel(), PaymentViewModel2.PaymentActions {
	private val shopName = savedState.get<String>("KEY_SHOP_NAME")!!
	private val paymentCode = savedState.get<String>("KEY_PAYMENT_CODE")!!
	/**
	 * The entry gets this view model as its action handler, so its onOpenUrl and onExpired calls
	 * land here.
	 */
	val history = ObservableList<PaymentViewModel2>()
		.apply { add(PaymentViewModel2(this@PaymentViewModel, paymentCode, shopName)) }
	private val selectedUrl = MutableLiveData<String>()
	private val _urlChanged = SingleEventLiveData<BaseEvent>()
	val urlChanged: LiveData<BaseEvent> = _urlChanged
	private val _back = SingleEventLiveData<BaseEvent>()
	val back: LiveData<BaseEvent> = _back
	private val _openUri = SingleEventLiveData<Uri>()
	val openUri: LiveData<Uri> = _openUri

	override fun onExpired() {
		_back.postValue(BaseEvent)
	}

	override fun onOpenUrl(url: String?) {
		// Uses setValue, so it must be called on the main thread. The URL is stored before the
		// event so openSelectedUrl can read it after confirmation.
		selectedUrl.value = url
		_urlChanged.postValue(BaseEvent)
	}

	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
		loadPaymentDetail()
	}

	fun openSelectedUrl() {
		// A null URL emits nothing.
		selectedUrl.value?.let { _openUri.postValue(Uri.parse(it)) }
	}

	fun loadPaymentDetail() {
		viewModelScope.launch(coroutineContext) {
			val detail = paymentModel.getPaymentsDetail(paymentCode)
			// The entry added at construction sits at index 0 and is rebound on every load.
			history[0].bind(detail)
		}
	}
}
