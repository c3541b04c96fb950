/*
 * Collects a new account's address and password and submits them as a backup registration. Both
 * fields feed canSubmit through one shared rule that requires non-blank text. submit() normalizes
 * the address and posts a carrier-domain check event. Only when the view answers its callback with
 * true is the backup posted and Completed sent on resultEvents.
 */
package com.oblevel.okusuri.ui.myPage.account.register

import callback.ResultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.normalizeHalfwidth
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.RegisterModel
import com.oblevel.okusuri.rest.dto.request.AccountBackupsParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class RegisterAccountViewModel(private val registerModel: RegisterModel) : BaseViewModel() {

    /** 入力されたメールアドレス */
    val email = MutableLiveData<String>()
    /** 入力されたパスワード */
    val password = MutableLiveData<String>()
    /** 送信可能か */
    val canSubmit = MediatorLiveData<Boolean>()
    /** The name the layout binds to (RegisterAccountBinding2). */
    val submitEnabled get() = canSubmit

    private val carrierCheckEvents = SingleEventLiveData<CheckCarrierMailDomainEvent>()
    val carrierCheckEventsView: LiveData<CheckCarrierMailDomainEvent> get() = carrierCheckEvents

    private val resultEvents = SingleEventLiveData<Any>()
    val resultEventsView: LiveData<Any> get() = resultEvents

    /**
     * Both fields start with no value, so canSubmit has none until one is set; with email "a" and
     * password still unset, it becomes false.
     */
    init {
        canSubmit.addSource(email, createEmailObserver())
        canSubmit.addSource(password, createEmailObserver())
    }

    fun submit() {
        val normalizeEmail = email.requireValue().normalizeHalfwidth()
        carrierCheckEvents.postValue(CheckCarrierMailDomainEvent(normalizeEmail) {
            if (it) {
                // The password is read when the callback runs rather than when submit() was
                // called, while the address is the one normalized at submit time.
                val param = AccountBackupsParam(normalizeEmail, password.requireValue())
                viewModelScope.launch(context = coroutineContext) {
                    registerModel.postAccountBackup(param)
                    resultEvents.postValue(BaseViewModel.Completed)
                }
            }
        })
    }

    private fun createEmailObserver() = Observer<String> {
        canSubmit.value = sequenceOf(email, password).all { it.value.isNullOrBlank().not() }
    }

    data class CheckCarrierMailDomainEvent(val email: String, val result: ResultCallback<Boolean>)
}
