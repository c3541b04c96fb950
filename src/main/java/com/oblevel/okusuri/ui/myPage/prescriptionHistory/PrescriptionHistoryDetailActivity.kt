package com.oblevel.okusuri.ui.myPage.prescriptionHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityPrescriptionHistoryDetailBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.webView.WebImageViewActivity
import model.PrescriptionsHistoryEnquetes
import ui.linear.MedicineInfoBinder

/**
 * One sent prescription: when and where it was sent, the pick-up wish, and one row per patient
 * with its image and questionnaire answers. Opened from the history list with the history id.
 */
class PrescriptionHistoryDetailActivity : HiltPrescriptionHistoryDetailBaseActivity() {
	private val viewModel by viewModels<PrescriptionHistoryDetailViewModel>()
	private lateinit var binding: ActivityPrescriptionHistoryDetailBinding
	// The questionnaire rows go in their own list under the content.
	private val enqueteLayout by lazy {
		LinearLayout(this).apply {
			orientation = LinearLayout.VERTICAL
			(binding.rootLayout.parent as ViewGroup).addView(this)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_history_detail)
		setScrollView(binding.scrollView)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel loads the detail on start.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		observeViewModel()
	}

	private fun observeViewModel() {
		// One row per patient, and one questionnaire row per patient below; variable id 21 is the
		// item variable of both item layouts.
		viewModel.detailItems.observeNonNull(this) {
			MedicineInfoBinder.bind(binding.rootLayout, it.toList(), 21, R.layout.item_prescription_history_prescription)
		}
		viewModel.enquetesItems.observeNonNull(this) {
			MedicineInfoBinder.bind(enqueteLayout, it.toList(), 21, R.layout.item_prescription_history_prequestionnaire)
		}
		// A patient's prescription image page needs the signed-in token, so it opens in the
		// authenticated web view.
		viewModel.messageLiveData.observeNonNull(this) { url ->
			WebImageViewActivity.companion.start(this, viewModel.shopName.value ?: "", url ?: return@observeNonNull)
		}
		viewModel.errorLiveData.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveDialog(
				this, getString(R.string.dialog_title_error), getString(R.string.errorMessage),
				getString(R.string.dialog_ok)
			) {}
		}
		viewModel.enquetesLiveData.observeNonNull(this) {
			PrequestionnaireHistoryActivity.companion.start(this, PrescriptionsHistoryEnquetes(it.enquetes))
		}
	}

	class Starter {
		fun start(context: Context, prescriptionHistoryId: Int) {
			val intent = Intent(context, PrescriptionHistoryDetailActivity::class.java)
			// Read by PrescriptionHistoryDetailViewModel from its SavedStateHandle.
			intent.putExtra(PrescriptionHistoryDetailViewModel.KEY_PRESCRIPTION_HISTORY_ID, prescriptionHistoryId)
			context.startActivity(intent)
		}
	}

	companion object {
		/** Reached from Java as PrescriptionHistoryDetailActivity.companion.start(...). */
		@JvmField
		val companion = Starter()
	}
}
