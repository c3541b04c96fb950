package com.oblevel.okusuri.ui.register.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.SingleEventLiveData
import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * Sign-up complete: the texts depend on whether a backup mail was registered. The button goes on
 * to home, the subtitle link to the mail registration.
 */
class RegisterCompleteViewModel(savedState: SavedStateHandle) : BaseViewModel() {

    val isRegisteredEmail: Boolean = savedState.get<Boolean>(KEY_IS_REGISTERED_EMAIL) ?: false

    private val completeSource = SingleEventLiveData<Any>()
    val completeEvents: LiveData<Any> = completeSource

    private val mailSource = SingleEventLiveData<Any>()
    val mailEvents: LiveData<Any> = mailSource

    fun triggerComplete() {
        completeSource.postValue(Unit)
    }

    fun triggerMail() {
        mailSource.postValue(Unit)
    }

    companion object {
        const val KEY_IS_REGISTERED_EMAIL = "KEY_IS_REGISTERED_EMAIL"
    }
}
