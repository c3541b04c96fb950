package com.oblevel.okusuri.ui.chat.followUp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityFollowUpEnqueteBinding2
import com.oblevel.okusuri.R
import ui.linear.MedicineInfoBinder

/**
 * Follow-up questionnaire a pharmacy sends in chat after dispensing. Started for a result by
 * ChatActivity; hands the follow-up id back under "RESULT" once answered.
 */
class FollowUpEnqueteActivity : HiltFollowUpEnqueteBaseActivity() {
	private val viewModel by viewModels<FollowUpEnqueteViewModel>()
	private lateinit var binding: ActivityFollowUpEnqueteBinding2

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_enquete)
		setScrollView(binding.scrollView)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel loads the questions on start.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { viewModel.requestFinish() }
		onBackPressedDispatcher.addCallback(this) { viewModel.requestFinish() }
		// Variable id 21 is the item variable of item_follow_up_question.
		viewModel.questions.observeNonNull(this) {
			MedicineInfoBinder.bind(binding.contentLayout, it.toList(), 21, R.layout.item_follow_up_question)
		}
		viewModel.patientName.observeNonNull(this) { title = it }
		viewModel.saved.observeNonNull(this) { finishWithResult(it) }
		// Leaving an answered questionnaire reports it too, so chat can mark it.
		viewModel.finishRequest.observeNonNull(this) {
			if (viewModel.answered.value == true) finishWithResult(viewModel.followUpId) else finish()
		}
	}

	private fun finishWithResult(followUpId: Int) {
		setResult(Activity.RESULT_OK, Intent().putExtra("RESULT", followUpId))
		finish()
	}

	companion object {
		/** Start it for a result to get the "RESULT" extra. Both ids go in as int extras. */
		fun createIntent(activity: Activity, shopId: Int, followUpId: Int): Intent =
			Intent(activity, FollowUpEnqueteActivity::class.java)
				.putExtra("KEY_SHOP_ID", shopId)
				.putExtra("KEY_FOLLOW_UP_ID", followUpId)
	}
}
