package com.oblevel.okusuri.ui.prescriptionSend.patientSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityPrescriptionSendPatientSelectBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity
import contract.PatientResultContract

/**
 * Shows one captured prescription image and lets the user say whose it is. Started for a result by
 * PrescriptionImageListActivity; returns the patient and the processed image URI.
 */
class PrescriptionSendPatientSelectActivity : HiltPrescriptionSendPatientSelectBaseActivity() {
	private val viewModel by viewModels<PrescriptionSendPatientSelectViewModel>()
	private lateinit var binding: ActivityPrescriptionSendPatientSelectBinding

	private val patientRegisterLauncher = registerForActivityResult(PatientResultContract()) { patient ->
		patient?.let(viewModel::selectPatient)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_send_patient_select)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel's onStart reloads the patients and sends the source image URI.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { viewModel.cancel() }
		observeViewModel()
	}

	private fun observeViewModel() {
		// The source image is copied and decoded before it can be assigned.
		viewModel.uriEventView.observeNonNull(this) { viewModel.processImage(this, it, false) }
		viewModel.previewedImageUri.observeNonNull(this) {
			binding.imageView.setImageURI(it)
			binding.progressBar.visibility = View.GONE
		}
		viewModel.dialogEventView.observeNonNull(this) { event ->
			AlertDialog.Builder(this)
				.setTitle(R.string.select_patient)
				.setItems(event.other.toTypedArray()) { _, which -> event.result.onResult(which) }
				.setNegativeButton(R.string.cancel, null)
				.show()
		}
		viewModel.newPatientEventView.observeNonNull(this) {
			patientRegisterLauncher.launch(PatientRegisterActivity.Companion.createIntent(this))
		}
		viewModel.resultEventView.observeNonNull(this) {
			setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_PATIENT, it.patient).putExtra(RESULT_URI, it.uri))
			finish()
		}
		// Refresh rotates the previewed image once more.
		viewModel.refreshEventView.observeNonNull(this) {
			viewModel.previewedImageUri.value?.let { uri -> viewModel.processImage(this, uri, true) }
		}
		viewModel.finishEventView.observeNonNull(this) { finish() }
		viewModel.cancelEventView.observeNonNull(this) { finish() }
		viewModel.imageErrorEventView.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveDialog(
				this, getString(R.string.dialog_title_error), getString(R.string.errorMessage),
				getString(R.string.dialog_ok)
			) { finish() }
		}
	}

	companion object {
		const val RESULT_PATIENT = "RESULT_PATIENT"
		const val RESULT_URI = "RESULT_URI"

		/** The intent for a result launcher; the keys are read by the ViewModel's SavedStateHandle. */
		fun createIntent(activity: Activity, imageCount: Int, stringUri: String): Intent =
			Intent(activity, PrescriptionSendPatientSelectActivity::class.java)
				.putExtra("KEY_IMAGE_COUNT", imageCount)
				.putExtra("KEY_IMAGE_URI", stringUri)
	}
}
