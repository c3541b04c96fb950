/*
 * Backs the screen where the user enters the one-time passcode sent to their phone number.
 * Submitting logs in, then syncs the FCM token, then syncs the alarm schedules, and posts the
 * result once through a SingleEventLiveData. Resending asks for a new code and posts the wait
 * text. submitEnabled tracks whether the code has six characters. Errors, loadingState, isLoading2
 * and coroutineExceptionHandler come from BaseViewModel, and exceptions thrown in the launched
 * coroutines go to that handler.
 */
package com.oblevel.okusuri.ui.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.alarm.AlarmSchedule
import app.analytics.AnalyticsScreen
import app.analytics.ItemSelectionLogger
import app.bindingadapters.ui.requireValue
import app.livedata.SingleEventLiveData
import app.repository.AuthRepository
import app.repository.FcmConnectionRepository
import app.repository.MedicineAlarmScheduleRepository
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class AuthenticationCodeInputViewModel(
    private val loginModel: AuthRepository,
    private val fcmModel: FcmConnectionRepository,
    private val alarmModel: MedicineAlarmScheduleRepository,
    private val firebaseAnalyticsManager: ItemSelectionLogger
) : BaseViewModel() {
    // region data

    val phoneNumber = MutableLiveData<String>()
    /**
     * onResendClicked passes this string on unchanged after a successful resend, so it must be set
     * before resending.
     */
    val resendWaitSeconds = MutableLiveData<String>()

    /**
     * Starting at "" keeps submit disabled until six characters are entered.
     */
    val code = MutableLiveData("")

    // endregion

    // region ui

    val submitEnabled = MediatorLiveData<Boolean>().also {
        // A MediatorLiveData only listens to code while it has an active observer, so
        // submitEnabled is updated only while it is observed.
        it.addSource(code, createCodeWatcher())
    }

    /**
     * A null value means login succeeded but the alarm sync failed.
     */
    private val submitResult = SingleEventLiveData<AlarmSchedule?>()
    val submitResultLiveData: LiveData<AlarmSchedule?> = submitResult

    private val resendResult = SingleEventLiveData<String>()
    val resendResultLiveData: LiveData<String> = resendResult

    private val helpEvent = SingleEventLiveData<BaseViewModel.BaseEvent>()
    val helpEventLiveData: LiveData<BaseViewModel.BaseEvent> = helpEvent

    // endregion

    // region event handlers

    fun onBackClicked() {
        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_5_BACK)
    }

    fun onSubmitClicked() {
        // This handler checks isLoading2 but never sets it, so repeated taps are limited only by
        // whatever else sets the flag.
        if (isLoading2) return

        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_5_VERIFY)

        errors.clear()
        loadingState.set(true)

        viewModelScope.launch(coroutineExceptionHandler) {
            val phoneNumberValue = phoneNumber.requireValue()
            val codeValue = code.requireValue()

            // If login or the token sync throws, control goes to coroutineExceptionHandler and
            // nothing is posted to submitResult.
            loginModel.loginWithOneTimePassCode(phoneNumberValue, codeValue)

            // FCMトークン同期
            fcmModel.syncFcmToken()

            // アラームスケジュール同期 (失敗しても継続)
            try {
                // Only the alarm sync is caught, so its failure does not undo a completed login.
                val alarmSchedules = alarmModel.syncAlarmSchedules()
                val reason = alarmModel.loadDataStoreValue()
                submitResult.postValue(AlarmSchedule(alarmSchedules, reason))
            } catch (_: Exception) {
                submitResult.postValue(null)
            }
        }
    }

    fun onHelpClicked() {
        if (isLoading2) return

        // Nothing in this class clears the flag, so while it stays true it blocks submit, resend
        // and help.
        isLoading2 = true

        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_5_HELP)

        helpEvent.postValue(BaseViewModel.BaseEvent)
    }

    fun onResendClicked() {
        if (isLoading2) return

        firebaseAnalyticsManager.logSelectItem(AnalyticsScreen.SCREEN_1_3_5_RESEND)

        errors.clear()
        loadingState.set(true)

        viewModelScope.launch(coroutineExceptionHandler) {
            val phoneNumberValue = phoneNumber.requireValue()

            loginModel.resendOneTimePassCode(phoneNumberValue)

            // The posted text comes from resendWaitSeconds, not from the resend response.
            resendResult.postValue(resendWaitSeconds.requireValue())
        }
    }

    fun onReasonSelected(reason: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The stored reason is what loadDataStoreValue returns on a later submit.
            alarmModel.saveDataStoreValue(reason)
        }
    }

    // endregion

    // region privates

    private fun createCodeWatcher() = Observer<String> { updateSubmitEnabled(it) }

    private fun updateSubmitEnabled(it: String) {
        val codeValue = code.value
        // The value is read from code, not from the observer's argument. For example, "12345"
        // gives 5, so false; "123456" gives true; and null counts as 0.
        submitEnabled.value = (codeValue?.count() ?: 0) == 6
    }

    // endregion
}
