package com.oblevel.okusuri.ui.tutorial

import androidx.lifecycle.LiveData
import app.analytics.ItemSelectionLogger
import app.livedata.SingleEventLiveData
import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * Tutorial: the start screen of a new install, with a sign-in and a sign-up button.
 */
class TutorialViewModel(
    private val firebaseAnalyticsManager: ItemSelectionLogger
) : BaseViewModel() {

    private val signInSource = SingleEventLiveData<Any>()
    val signInEvents: LiveData<Any> = signInSource

    private val signUpSource = SingleEventLiveData<Any>()
    val signUpEvents: LiveData<Any> = signUpSource

    fun onSignInClicked() {
        signInSource.postValue(Unit)
    }

    fun onSignUpClicked() {
        signUpSource.postValue(Unit)
    }
}
