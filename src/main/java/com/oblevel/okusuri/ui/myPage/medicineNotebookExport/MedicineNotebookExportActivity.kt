/*
 * Drives the export as a chain of one-shot view model events, all observed in observeViewModel.
 * The user chooses a patient, picks a folder with the document-tree picker, and confirms a dialog
 * that names the patient and folder. The view model then sends a write event with the target file
 * and the record text. This activity writes the bytes, reports success with notifyCompleted, and
 * closes when the completion event arrives. A failed write shows a toast. The view model's error
 * event shows an error dialog and leaves the screen open.
 */
package com.oblevel.okusuri.ui.myPage.medicineNotebookExport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityExportMedicineNotebookBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import java.nio.charset.Charset

/**
 * Exports one patient's medicine notebook as a JAHIS file into a folder the user picks. Opened
 * from My page.
 */
class MedicineNotebookExportActivity : HiltMedicineNotebookExportBaseActivity() {
	private val viewModel by viewModels<MedicineNotebookExportViewModel>()
	private lateinit var binding: ActivityExportMedicineNotebookBinding

	// The chosen folder is kept (with a persistable grant) and used for the export.
	private val folderLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
		if (uri == null) return@registerForActivityResult
		// The persistable read/write grant lets the saved folder URI stay usable after the app
		// restarts, so it can seed the picker and be written to again.
		contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		// The URI is saved before the tree is opened. If fromTreeUri returns null, the URI is
		// still remembered, but no document file is set and no confirm dialog appears.
		viewModel.saveExportUri(uri.toString())
		DocumentFile.fromTreeUri(this, uri)?.let {
			viewModel.setDocumentFile(it)
			viewModel.showWriteConfirmDialog()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_export_medicine_notebook)
		setScrollView(binding.scrollView)
		binding.setActivity(this)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		observeViewModel()
	}

	/** Asks for the folder, starting from the one used last time. */
	fun onExportClicked() {
		// The value may be null. The picker then opens at its own default location.
		folderLauncher.launch(viewModel.exportUri.value)
	}

	private fun observeViewModel() {
		// The patient list opens with event.position already checked. Tapping a row sends its
		// index and closes the dialog. Cancel closes it without sending anything.
		viewModel.selectPatientLiveData.observeNonNull(this) { event ->
			AlertDialog.Builder(this)
				.setTitle(R.string.select_patient)
				.setSingleChoiceItems(event.patientList.toTypedArray(), event.position) { dialog, which ->
					event.result.onResult(which)
					dialog.dismiss()
				}
				.setNegativeButton(R.string.cancel, null)
				.show()
		}
		viewModel.showWriteConfirmLiveData.observeNonNull(this) { event ->
			DialogHelper2.INSTANCE.showPositiveNegativeDialog(
				this, "", getString(R.string.exportConfirmMessage, event.patientName + " / " + event.directoryName),
				getString(R.string.export), { event.result.onResult(true) },
				getString(R.string.cancel), { event.result.onResult(false) }
			)
		}
		// JAHIS files are Shift_JIS text.
		viewModel.exportFileLiveData.observeNonNull(this) { event ->
			try {
				// use closes the stream even if the write throws.
				contentResolver.openOutputStream(event.writeFile.uri)?.use {
					it.write(event.record.toByteArray(Charset.forName("Shift_JIS")))
				}
				viewModel.notifyCompleted()
			} catch (e: Exception) {
				// On any failure the target file is deleted so no partial file stays in the
				// folder. The toast reports the failure, and the screen stays open for another
				// try.
				event.writeFile.delete()
				Toast.makeText(this, R.string.exportFailed, Toast.LENGTH_SHORT).show()
			}
		}
		viewModel.completionLiveData.observeNonNull(this) {
			Toast.makeText(this, R.string.exportSucceeded, Toast.LENGTH_SHORT).show()
			// The success toast is shown, then the screen closes.
			finish()
		}
		viewModel.errorLiveData.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveDialog(
				this, getString(R.string.dialog_title_error), getString(R.string.exportFailed),
				getString(R.string.dialog_ok)
			) {}
		}
	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, MedicineNotebookExportActivity::class.java))
		}
	}
}
