/*
 * Collects an email address and its confirmation, checks with the view whether it is a carrier
 * domain, and posts an account backup. A mediator watches both fields, so emailValidLive is true
 * only when neither is blank. submit() posts a CheckCarrierMailDomainEvent whose callback leads to
 * onCarrierMailChecked. If the callback gets true, the backup is posted and completedEvents emits
 * true; if it gets false, only a cancel is logged. skip() emits false instead, and
 * refreshRequestState runs before the request and again on its completion.
 */
package com.oblevel.okusuri.ui.register.mail

import app.analytics.AnalyticsScreen
import app.analytics.ItemSelectionLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.rest.dto.request.AccountBackupsParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.RegisterModel
import app.bindingadapters.ui.normalizeHalfwidth
import app.bindingadapters.ui.requireValue

class RegisterMailViewModel(
    private val registerModel: RegisterModel,
    private val firebaseAnalyticsManager: ItemSelectionLogger,
) : BaseViewModel() {

    @SuppressWarnings("MemberVisibilityCanBePrivate")
    val emailLive = MutableLiveData<String>()
    @SuppressWarnings("MemberVisibilityCanBePrivate")
    val confirmEmailLive = MutableLiveData<String>()
    private val emailValidMediator = MediatorLiveData<Boolean>()

    init {
        // Both sources use the same logic, so editing either field recomputes validity from both
        // values.
        emailValidMediator.addSource(emailLive, createEmailValidator())
        emailValidMediator.addSource(confirmEmailLive, createEmailValidator())
    }

    private fun createEmailValidator(): Observer<String> = Observer {
        updateEmailValidity(email = it)
    }

    // Valid only when both inputs are filled in
    private fun updateEmailValidity(@Suppress("UNUSED_PARAMETER") email: String) {
        emailValidMediator.value = listOf(emailLive, confirmEmailLive).all {
            !it.value.isNullOrBlank()
        }
    }

    fun skip() {
        // isLoading blocks a second skip while set; it is not reset anywhere in this class.
        if (isLoading) return
        isLoading = true
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_6_1_SKIP)
        completedSource.postValue(false)
    }

    private val eventSource = SingleEventLiveData<CheckCarrierMailDomainEvent>()
    @get:JvmName("getCarrierMailEvents") val events: LiveData<CheckCarrierMailDomainEvent> = eventSource
    data class CheckCarrierMailDomainEvent(
        val email: String,
        val result: ResultCallback<Boolean>,
    )

    val emailValidLive: MediatorLiveData<Boolean> get() = emailValidMediator

    fun submit() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_6_1_REGISTER)
        // The normalized email is used both in the event and in the backup request, while the
        // confirmation value is sent exactly as entered.
        val email = emailLive.requireValue().normalizeHalfwidth()
        eventSource.postValue(
            CheckCarrierMailDomainEvent(email, ResultCallback<Boolean> {
                onCarrierMailChecked(email, it)
            })
        )
    }

    /**
     * Emits true after a successful backup and false after skip().
     */
    private val completedSource = SingleEventLiveData<Boolean>()
    val completedEvents: LiveData<Boolean> = completedSource

    private fun onCarrierMailChecked(email: String, result: Boolean) {
        if (result) {
            // This outer try only covers starting the coroutine; failures inside it are handled by
            // the inner catch.
            try {
                refreshRequestState()
                viewModelScope.launch(requestExceptionHandler) {
                    try {
                        registerModel.postAccountBackup(
                            AccountBackupsParam(
                                email,
                                confirmEmailLive.requireValue(),
                            )
                        )
                    } catch (e: Throwable) {
                        // Logs the failure and rethrows to requestExceptionHandler, so the success
                        // log and completedSource are reached only if postAccountBackup returns
                        // normally.
                        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_6_1_REGISTER_FAILED)
                        throw e
                    }
                    firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_6_1_REGISTER_SUCCEED)
                    completedSource.postValue(true)
                }.invokeOnCompletion(CompletionHandler())
            } catch (e: Throwable) {
                firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_6_1_REGISTER_FAILED)
                throw e
            }
        } else {
            firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_6_1_CANCEL_CAREER_MAIL)
        }
    }

    /**
     * Runs when the coroutine finishes, whether it succeeds, fails or is cancelled, so the request
     * state is refreshed in every case.
     */
    private inner class CompletionHandler : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            refreshRequestState()
        }
    }
}
