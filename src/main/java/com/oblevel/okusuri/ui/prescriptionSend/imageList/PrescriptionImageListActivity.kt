/*
 * Collects the prescription images to send, each paired with a patient. The view model drives
 * every step through LiveData events: adding an image asks for camera or gallery, either result
 * goes to onUriCaptured, and the imageAdded event that follows opens the patient screen, whose
 * answer comes back through addImage. The selectedItems list feeds the recycler, and proceed opens
 * the send top screen. The three launchers are property initializers, so they are registered
 * before the activity is started, as the result API requires.
 */
package com.oblevel.okusuri.ui.prescriptionSend.imageList

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityPrescriptionImageListBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.camera.CameraActivity
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopActivity
import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectActivity
import com.oblevel.okusuri.ui.viewer.ImageUriViewerActivity
import ui.recycler.BindingListAdapter

/**
 * First step of sending a prescription to a shop: the captured or picked images, each assigned to a
 * patient. Opened from the pharmacy list with the shop.
 */
class PrescriptionImageListActivity : HiltPrescriptionImageListBaseActivity() {
	/**
	 * The delegate uses getDefaultViewModelProviderFactory, which the Hilt base class wraps, so
	 * this view model can receive injected dependencies.
	 */
	private val viewModel by viewModels<PrescriptionImageListViewModel>()
	private lateinit var binding: ActivityPrescriptionImageListBinding

	// CameraActivity returns the saved image's URI in the "RESULT" extra.
	private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// A cancelled camera, or a result without the extra, leaves the list unchanged.
		if (it.resultCode == Activity.RESULT_OK) {
			it.data?.getParcelableExtra<Uri>("RESULT")?.let(viewModel::onUriCaptured)
		}
	}
	/**
	 * The picker returns null when the user backs out, and then nothing is added.
	 */
	private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
		uri?.let(viewModel::onUriCaptured)
	}
	// The patient screen returns the chosen patient and the (possibly rotated) image URI.
	private val patientLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		val data = it.data
		if (it.resultCode == Activity.RESULT_OK && data != null) {
			val patient = data.getParcelableExtra<Patient>(PrescriptionSendPatientSelectActivity.RESULT_PATIENT)
			val uri = data.getParcelableExtra<Uri>(PrescriptionSendPatientSelectActivity.RESULT_URI)
			// Both values must be present; a cancelled or partial result adds no image.
			if (patient != null && uri != null) viewModel.addImage(patient, uri.toString())
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_image_list)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The ViewModel's onStart reattaches the items and onResume checks staleness.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		// Variable id 21 is the item variable of item_prescription_capture.
		val adapter = BindingListAdapter(this, viewModel.selectedItems, 21, R.layout.item_prescription_capture)
		binding.recyclerView.adapter = adapter
		// toList() gives the adapter a snapshot, so later changes to the view model's list reach
		// it only through this observer.
		viewModel.selectedItems.observeNonNull(this) { adapter.setItems(it.toList()) }
		// Registered after the binding is set, because the selectionChanged handler calls into
		// binding.
		observeViewModel()
	}

	private fun observeViewModel() {
		// Adding an image: choose between the camera and the gallery.
		viewModel.events.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveNegativeDialog(
				this, "", getString(R.string.prescription_image_add_message),
				getString(R.string.permission_name_camera), { viewModel.onCameraClicked() },
				getString(R.string.selectFromGallery), { viewModel.onGalleryClicked() }
			)
		}
		viewModel.camera.observeNonNull(this) {
			cameraLauncher.launch(CameraActivity.createSampleIntent(this, title.toString(), false))
		}
		viewModel.gallery.observeNonNull(this) {
			galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
		}
		viewModel.imageAdded.observeNonNull(this) {
			// Passes the current image count and the new URI; the answer returns through
			// patientLauncher.
			patientLauncher.launch(PrescriptionSendPatientSelectActivity.createIntent(this, it.imageCount, it.stringUri))
		}
		// The view model decides from the boolean: true for delete, false for cancel.
		viewModel.removeConfirm.observeNonNull(this) { result ->
			DialogHelper2.INSTANCE.showPositiveNegativeDialog(
				this, "", getString(R.string.deleteConfirmMessage),
				getString(R.string.deleteButtonLabel), { result.onResult(true) },
				getString(R.string.cancel), { result.onResult(false) }
			)
		}
		viewModel.uriSelected.observeNonNull(this) {
			ImageUriViewerActivity.launcher.launch(this, getString(R.string.imageViewerTitle), it)
		}
		viewModel.proceed.observeNonNull(this) {
			// This screen is not finished, so back from the top screen returns here with the list
			// intact.
			PrescriptionSendTopActivity.start(this)
		}
		// Re-evaluates every binding expression of the layout after a selection change.
		viewModel.selectionChanged.observeNonNull(this) { binding.invalidateAll() }
	}

	companion object {
		/**
		 * The shop is the only extra; the screen is started without expecting a result.
		 */
		fun start(activity: Activity, shop: FavoriteShop) {
			val intent = Intent(activity, PrescriptionImageListActivity::class.java)
			// Read by PrescriptionImageListViewModel from its SavedStateHandle.
			intent.putExtra("KEY_SHOP_INFO", shop)
			activity.startActivity(intent)
		}
	}
}
