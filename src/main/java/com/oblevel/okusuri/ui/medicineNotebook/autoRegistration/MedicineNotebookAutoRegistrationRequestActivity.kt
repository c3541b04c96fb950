package com.oblevel.okusuri.ui.medicineNotebook.autoRegistration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.MedicineNotebookAutoRegistrationBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import model.AutoRegistrationRequest
import ui.linear.MedicineInfoBinder

/**
 * Asks a pharmacy to register notebook entries automatically for the patients the user checks.
 * Opened with a request from pharmacy management (for a result) and from notebook registration.
 */
class MedicineNotebookAutoRegistrationRequestActivity : HiltMedicineNotebookAutoRegistrationRequestBaseActivity() {
	private val viewModel by viewModels<MedicineNotebookAutoRegistrationRequestViewModel>()
	private lateinit var binding: MedicineNotebookAutoRegistrationBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_notebook_auto_registration_request)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel rebuilds the patient rows on start.
		lifecycle.addObserver(viewModel)
		title = viewModel.title
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { viewModel.finish() }
		// Variable id 21 is the item variable of item_requestable_patient.
		viewModel.patients.observeNonNull(this) {
			MedicineInfoBinder.bind(binding.contentLayout, it.toList(), 21, R.layout.item_requestable_patient)
		}
		viewModel.events.observeNonNull(this) { finish() }
		viewModel.result.observeNonNull(this) { succeeded ->
			if (succeeded) {
				setResult(Activity.RESULT_OK)
				finish()
			} else {
				DialogHelper2.INSTANCE.showPositiveDialog(
					this, getString(R.string.dialog_title_error), getString(R.string.errorMessage),
					getString(R.string.dialog_ok)
				) {}
			}
		}
	}

	companion object {
		fun createIntent(activity: Activity, request: AutoRegistrationRequest): Intent =
			Intent(activity, MedicineNotebookAutoRegistrationRequestActivity::class.java)
				// Read by the ViewModel from its SavedStateHandle.
				.putExtra(MedicineNotebookAutoRegistrationRequestViewModel.KEY_REQUEST, request)
	}
}
