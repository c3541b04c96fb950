/*
 * Holds the state of the screen that changes or re-verifies the account's mail address. The old
 * address and the activation state come from the saved state, and the typed address drives
 * submitEnabled through an observer. submit() picks its path by activation state: a pending
 * account gets a verification resend at once, while an activated one first posts a carrier-domain
 * check event. Both paths post Completed on resultEvents once the repository call returns.
 */
package com.oblevel.okusuri.ui.myPage.account.mail

import callback.ResultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.normalizeHalfwidth
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.AccountRepository
import com.oblevel.okusuri.enums.ActivationStateTypeEnum
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MailEditViewModel(
    savedState: SavedStateHandle,
    private val myPageModel: AccountRepository,
) : BaseViewModel() {

    /** 変更前メールアドレス */
    val email = savedState.get<String>("KEY_EMAIL")!!
    /**
     * Read once at construction; it decides which branch submit() takes.
     */
    private val activationState = savedState.get<ActivationStateTypeEnum>("KEY_ACTIVATION_STATE") as ActivationStateTypeEnum

    /** 入力されたメールアドレス */
    val emailInput = MutableLiveData<String>("")

    /** 送信可能か */
    val submitEnabled = MediatorLiveData<Boolean>()

    /**
     * Kept private and exposed below only as LiveData, so the view can observe these events but
     * not post them.
     */
    private val carrierCheckEvents = SingleEventLiveData<CheckCarrierMailDomainEvent>()
    val carrierCheckEventsView: LiveData<CheckCarrierMailDomainEvent> get() = carrierCheckEvents

    private val resultEvents = SingleEventLiveData<Any>()
    val resultEventsView: LiveData<Any> get() = resultEvents

    init {
        submitEnabled.addSource(emailInput, createEmailObserver())
    }

    fun submit() {
        val normalizeEmail = emailInput.requireValue().normalizeHalfwidth()

        // Any state other than PENDING or ACTIVATED makes submit() do nothing, and no result event
        // is posted.
        when(activationState) {
            ActivationStateTypeEnum.PENDING -> {
                viewModelScope.launch(coroutineContext) {
                    myPageModel.resendVerification(normalizeEmail)
                    resultEvents.postValue(BaseViewModel.Completed)
                }
            }
            ActivationStateTypeEnum.ACTIVATED -> {
                // The view answers through the callback; if it passes false, the address is not
                // changed and nothing is posted.
                carrierCheckEvents.postValue(CheckCarrierMailDomainEvent(normalizeEmail) {
                    if (it) {
                        viewModelScope.launch(context = coroutineContext) {
                            myPageModel.changeEmail(normalizeEmail)
                            resultEvents.postValue(BaseViewModel.Completed)
                        }
                    }
                })
            }
            else -> {}
        }
    }

    private fun createEmailObserver() = Observer<String> {
        // Reads emailInput directly: any non-blank text enables sending, so " a" gives true, and
        // the address format is not checked here.
        submitEnabled.value = emailInput.value.isNullOrBlank().not()
    }

    data class CheckCarrierMailDomainEvent(val email: String, val result: ResultCallback<Boolean>)
}
