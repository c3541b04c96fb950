package com.oblevel.okusuri.ui.myPage.account.register.complete

import androidx.lifecycle.LiveData
import app.livedata.SingleEventLiveData
import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * Account-backup complete screen: the button goes home, the link in the title asks for help.
 */
class RegisterAccountCompleteViewModel : BaseViewModel() {
    private val homeEvent = SingleEventLiveData<Unit>()
    val home: LiveData<Unit> = homeEvent

    private val errorEvent = SingleEventLiveData<Unit>()
    val error: LiveData<Unit> = errorEvent

    fun postHomeEvent() {
        homeEvent.postValue(Unit)
    }

    fun postErrorEvent() {
        errorEvent.postValue(Unit)
    }
}
