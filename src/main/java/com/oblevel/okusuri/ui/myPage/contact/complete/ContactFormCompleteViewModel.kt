package com.oblevel.okusuri.ui.myPage.contact.complete

import androidx.lifecycle.LiveData
import app.livedata.SingleEventLiveData
import app.repository.PreferenceRepository
import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * Contact-sent screen. Its one button (bound to submit) closes the screen.
 */
class ContactFormCompleteViewModel(
    private val preferenceRepository: PreferenceRepository,
) : BaseViewModel() {
    private val closeEvent = SingleEventLiveData<Unit>()
    val close: LiveData<Unit> = closeEvent

    fun submit() {
        closeEvent.postValue(Unit)
    }
}
