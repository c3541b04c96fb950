/*
 * Backs a login screen where loginEnabled is true only while both the email and password inputs
 * are non-blank. A login click logs analytics, clears errors and raises the loading state. It
 * then, in a coroutine, sends the normalized email and the password to the auth repository. The
 * returned tfaToken, together with that same email, is posted as a MoveAuthenticationCodeEvent.
 * Back and forget-password clicks log analytics, and the latter also posts an empty event.
 */
package com.oblevel.okusuri.ui.login

import app.analytics.AnalyticsScreen
import app.analytics.ItemSelectionLogger
import app.bindingadapters.ui.normalizeHalfwidth
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.AuthRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginModel: AuthRepository,
    private val firebaseAnalyticsManager: ItemSelectionLogger
) : BaseViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * Holds no value until email or password first emits, then is recomputed on every change of
     * either source.
     */
    val loginEnabled = MediatorLiveData<Boolean>()

    init {
        loginEnabled.addSource(email, createInputObserver())
        loginEnabled.addSource(password, createInputObserver())
    }

    private fun updateLoginEnabled(it: String) {
        // The parameter is ignored and both fields are read fresh, so email "a@b" with password "
        // " yields false, since blank counts as missing.
        loginEnabled.value = listOf(email, password).all {
            !it.value.isNullOrBlank()
        }
    }

    private fun createInputObserver() = Observer<String> {
        updateLoginEnabled(it)
    }

    private val moveAuthenticationCodeEventSource =
        SingleEventLiveData<MoveAuthenticationCodeEvent>()
    val moveAuthenticationCodeEvent: LiveData<MoveAuthenticationCodeEvent> =
        moveAuthenticationCodeEventSource

    private val forgetPasswordEventSource = SingleEventLiveData<BaseEvent>()
    val forgetPasswordEvent: LiveData<BaseEvent> = forgetPasswordEventSource

    fun onBackClick() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_1_BACK)
    }

    fun onLoginClick() {
        // Ignore the click while the model refuses a new login
        if (loginModel.isLoading()) return
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_1_LOGIN)
        errors.clear()
        // Set before the coroutine starts so the screen shows loading as soon as the click is
        // accepted.
        loadingState.set(true)
        viewModelScope.launch(coroutineContext) {
            // This local shadows the property and is normalized once, so the repository call and
            // the posted event carry exactly the same email.
            val email = email.requireValue().normalizeHalfwidth()
            val password = password.requireValue()
            val tfaToken = loginModel.loginWithPassword(
                email = email,
                password = password
            )
            // Reached only after loginWithPassword returns; if it throws, no navigation event is
            // posted.
            moveAuthenticationCodeEventSource.postValue(
                MoveAuthenticationCodeEvent(
                    tfaToken = tfaToken.tfaToken,
                    email = email
                )
            )
        }
    }

    fun onForgetPasswordClick() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_1_FORGET_PASSWORD)
        forgetPasswordEventSource.postValue(BaseEvent.EMPTY)
    }

    data class MoveAuthenticationCodeEvent(
        val tfaToken: String,
        val email: String
    )
}
