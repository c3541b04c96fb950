/*
 * Backs a password-reset screen whose newPassword starts as an empty string, so applyEnabled is
 * false until non-blank text arrives. An apply click logs analytics and then, in a coroutine,
 * normalizes the password and sends it to resetPassword. That same normalized string is then
 * posted as the result.
 */
package com.oblevel.okusuri.ui.login.reset

import app.analytics.AnalyticsScreen
import app.analytics.ItemSelectionLogger
import app.bindingadapters.ui.normalizeHalfwidth
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.RegisterModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PasswordResetViewModel(
    private val registerModel: RegisterModel,
    private val firebaseAnalyticsManager: ItemSelectionLogger
) : BaseViewModel() {

    val newPassword = MutableLiveData("")

    val applyEnabled = MediatorLiveData<Boolean>()

    init {
        applyEnabled.addSource(newPassword, createPasswordObserver())
    }

    private fun createPasswordObserver() = Observer<String> {
        updateApplyEnabled(it)
    }

    /**
     * The argument is unused and the current newPassword value is read instead, so whitespace-only
     * input such as "  " keeps apply disabled.
     */
    private fun updateApplyEnabled(it: String) {
        applyEnabled.value = !newPassword.value.isNullOrBlank()
    }

    private val passwordResetResultSource = SingleEventLiveData<String>()
    val passwordResetResult: LiveData<String> = passwordResetResultSource

    fun onBackClick() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_3_BACK)
    }

    fun onApplyClick() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_3_APPLY)
        viewModelScope.launch(coroutineContext) {
            val newPassword = newPassword.requireValue().normalizeHalfwidth()
            registerModel.resetPassword(newPassword)
            // Reached only after resetPassword returns without throwing, and it posts the
            // normalized form rather than the raw input.
            passwordResetResultSource.postValue(newPassword)
        }
    }
}
