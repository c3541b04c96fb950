/*
 * Collects the remaining send choices for a prescription and moves on to the questionnaire
 * description once the view model reports a save. The view model drives the screen with one-shot
 * events. Day and time picks open SelectPreferredAcceptDayActivity and feed the chosen position
 * back through selectDay or selectTime. The generic-drug, phone and weight edits open dialogs that
 * reply through each event's result, and patientGroups re-renders the per-patient rows. Back goes
 * through requestBack, and only backEvent closes the screen.
 */
package com.oblevel.okusuri.ui.prescriptionSend.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.PrescriptionSendDetailBinding
import app.dialog.DialogHelper
import app.dialog.PhoneNumberDialogs
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionActivity
import com.oblevel.okusuri.ui.prescriptionSend.preferredAcceptDay.SelectPreferredAcceptDayActivity
import ui.linear.MedicineInfoBinder

/**
 * Send details of a prescription: pick-up day and time, phone number, generic-drug preference,
 * notebook presentation and request text. Saving goes on to the questionnaire description.
 */
class PrescriptionSendDetailActivity : HiltPrescriptionSendDetailBaseActivity() {
	private val viewModel by viewModels<PrescriptionSendDetailViewModel>()
	private lateinit var binding: PrescriptionSendDetailBinding
	// The pick-up day screen returns the position of the day or time chosen.
	private val dayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// A cancelled pick leaves the current day unchanged; when the position extra is absent, 0
		// is used.
		if (it.resultCode == Activity.RESULT_OK) viewModel.selectDay(it.data!!.getIntExtra(SelectPreferredAcceptDayActivity.RESULT_POSITION, 0))
	}
	private val timeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Same contract as the day picker, but the position is fed to selectTime.
		if (it.resultCode == Activity.RESULT_OK) viewModel.selectTime(it.data!!.getIntExtra(SelectPreferredAcceptDayActivity.RESULT_POSITION, 0))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_send_detail)
		setScrollView(binding.scrollView)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel loads on creation, snapshots on pause and checks staleness on resume.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		// The arrow does not finish directly; the screen closes only when the view model emits
		// backEvent.
		binding.toolbar.setNavigationOnClickListener { viewModel.requestBack() }
		observeViewModel()
	}

	private fun observeViewModel() {
		// The day list uses a fixed title, and event.selectedPosition is pre-checked in the
		// picker.
		viewModel.moveToSelectDayTime.observeNonNull(this) { event ->
			dayLauncher.launch(SelectPreferredAcceptDayActivity.createIntent(this, getString(R.string.preferredAcceptDayTitle), event.itemPairList, event.selectedPosition))
		}
		// The time list is titled with the event's opening-time message, or an empty title when
		// that message is null.
		viewModel.selectTimeItems.observeNonNull(this) { event ->
			timeLauncher.launch(SelectPreferredAcceptDayActivity.createIntent(this, event.openingTimeMessage ?: "", event.itemPairList, event.selectedPosition))
		}
		// One row per patient; a child's row asks for the weight (variable id 21 is the item's).
		viewModel.patientGroups.observeNonNull(this) {
			MedicineInfoBinder.bind(binding.contentLayout, it.toList(), 21, R.layout.item_prescription_send_confirmation)
		}
		// No title is passed, and the tapped index goes straight to the event's result.
		viewModel.genericChemicalsDialogEvent.observeNonNull(this) { event ->
			showChoice(event.list, event.selectedPosition, null) { event.result.onResult(it) }
		}
		// Cancel does nothing, so the entered number reaches the view model only through
		// event.result.
		viewModel.telNumberEditEvent.observeNonNull(this) { event ->
			PhoneNumberDialogs.show(this, getString(R.string.telTitle), "", event.tel, getString(R.string.ok), event.result, getString(R.string.cancel)) {}
		}
		// Like the phone dialog, but for a child's body weight; cancelling leaves the value as it
		// was.
		viewModel.bodyWeightEditEvent.observeNonNull(this) { event ->
			DialogHelper.show2(this, getString(R.string.weightTitle), "", event.weight, getString(R.string.ok), event.result, getString(R.string.cancel)) {}
		}
		viewModel.backEvent.observeNonNull(this) { finish() }
		// This screen is not finished, so it stays in the back stack under the description screen.
		viewModel.saveCompleted.observeNonNull(this) { PrequestionnaireDescriptionActivity.companion.start(this) }
	}

	/**
	 * Pre-checks selected, reports a tapped index and dismisses, while cancel reports nothing; a
	 * null message leaves the dialog untitled.
	 */
	private fun showChoice(items: List<String>, selected: Int, message: String?, onSelected: (Int) -> Unit) {
		AlertDialog.Builder(this)
			.apply { if (message != null) setTitle(message) }
			.setSingleChoiceItems(items.toTypedArray(), selected) { dialog, which ->
				onSelected(which)
				dialog.dismiss()
			}
			.setNegativeButton(R.string.cancel, null)
			.show()
	}

	companion object {
		/** The send state lives in PrescriptionsRepository, so no extras are passed. */
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, PrescriptionSendDetailActivity::class.java))
		}
	}
}
