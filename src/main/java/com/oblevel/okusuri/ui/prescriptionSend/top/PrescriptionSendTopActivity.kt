/*
 * Hosts the top screen of the send flow, bound to PrescriptionSendTopViewModel. The activity only
 * turns the view model's two events into navigation: a send event opens the detail screen, and a
 * reload event recreates this activity.
 */
package com.oblevel.okusuri.ui.prescriptionSend.top

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.PrescriptionSendTopBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailActivity

/**
 * Top of the send flow: go on to the send details, or reload the screen.
 */
class PrescriptionSendTopActivity : HiltPrescriptionSendTopBaseActivity() {
	private val viewModel by viewModels<PrescriptionSendTopViewModel>()
	private lateinit var binding: PrescriptionSendTopBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_send_top)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel's onResume checks whether the send data went stale.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		viewModel.sendEvents.observeNonNull(this) { PrescriptionSendDetailActivity.start(this) }
		// recreate() builds a new activity and layout, but the view model is retained across it,
		// so its state carries over to the new screen.
		viewModel.reloadEvents.observeNonNull(this) { recreate() }
	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, PrescriptionSendTopActivity::class.java))
		}
	}
}
