package com.oblevel.okusuri.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import app.alarm.AlarmScheduler
import app.bindingadapters.ui.observeNonNull
import com.oblevel.okusuri.ui.chat.ChatActivity
import com.oblevel.okusuri.ui.home.HomeActivity
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity
import com.oblevel.okusuri.ui.tutorial.TutorialActivity
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListActivity

/**
 * Launcher: routes a new install to the tutorial and a set-up app to home, or to the screen named by
 * the notification / deep link in the launch intent's data.
 */
class SplashActivity : SplashBaseActivity() {
    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // SplashViewModel reads the launch uri from its SavedStateHandle, which is made from the
        // intent extras, so the uri is copied there before the view model's extras are taken.
        intent.putExtra(KEY_INTENT_URI, intent.data)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.setupDoneEvent.observeNonNull(this) {
            TutorialActivity.start(this)
            finish()
        }
        viewModel.events.observeNonNull(this) {
            HomeActivity.start(this)
            finish()
        }
        viewModel.prescriptionListEventLiveData.observeNonNull(this) {
            viewModel.requestAlarmSave(AlarmScheduler(this).reschedule(it))
        }
        viewModel.messageEvent.observeNonNull(this) {
            HomeActivity.start(this)
            ChatActivity.launch(this, it)
            finish()
        }
        viewModel.infoEventLiveData.observeNonNull(this) {
            HomeActivity.start(this)
            finish()
        }
        viewModel.inquiryEventLiveData.observeNonNull(this) {
            HomeActivity.start(this)
            ContactFormActivity.start(this)
            finish()
        }
        viewModel.alarmEventLiveData.observeNonNull(this) {
            HomeActivity.startWithAlarm(this, it.patientId, it.alarmTime)
            finish()
        }
        viewModel.numberingTicketsEvent.observeNonNull(this) {
            HomeActivity.start(this)
            PharmacyWaitListActivity.start(this, it, "")
            finish()
        }
    }

    companion object {
        private const val KEY_INTENT_URI = "KEY_INTENT_URI"
    }
}
