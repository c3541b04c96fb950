/*
 * Collects a patient and a target folder, then passes the export on to
 * MynaportalSelectExportNotebookActivity. The view model raises events for the patient list, an
 * information notice, the case with no files, and a write event with the patient, folder URI and
 * XML files. That last event launches the selection screen through selectLauncher. When that
 * screen reports RESULT_OK, this one closes too, so a finished export leaves both screens.
 */
package com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityExportMynaportalNotebookBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R

/**
 * First step of exporting a patient's Mynaportal XML files: choose the patient and the folder.
 * The files themselves are chosen on MynaportalSelectExportNotebookActivity.
 */
class MynaportalNotebookExportActivity : HiltMynaportalNotebookExportBaseActivity() {
	private val viewModel by viewModels<MynaportalNotebookExportViewModel>()
	private lateinit var binding: ActivityExportMynaportalNotebookBinding

	// The chosen folder is kept (with a persistable grant) and the patient's files are fetched.
	private val folderLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
		if (uri == null) return@registerForActivityResult
		// The persistable read/write grant keeps the remembered folder usable across app restarts.
		contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		viewModel.saveExportUri(uri.toString())
		DocumentFile.fromTreeUri(this, uri)?.let {
			viewModel.setDocumentFile(it)
			// The export starts only when a tree document could be made from the URI. Otherwise
			// the URI is saved, but nothing else happens.
			viewModel.exportNotebook()
		}
	}
	// A finished export closes this screen too.
	private val selectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Any other result, such as backing out of the selection screen, keeps this screen open
		// for another patient or folder.
		if (it.resultCode == Activity.RESULT_OK) finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_export_mynaportal_notebook)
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
		// selectedUri may be null. The picker then opens at its own default location.
		folderLauncher.launch(viewModel.selectedUri.value)
	}

	private fun observeViewModel() {
		viewModel.patientSelectEvent.observeNonNull(this) { event ->
			AlertDialog.Builder(this)
				.setTitle(R.string.select_patient)
				.setSingleChoiceItems(event.patientList.toTypedArray(), event.position) { dialog, which ->
					event.result.onResult(which)
					dialog.dismiss()
				}
				.setNegativeButton(R.string.cancel, null)
				.show()
		}
		viewModel.noticeEvent.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveDialog(this, getString(R.string.dialog_title_information), getString(R.string.mynaportal_export_notice_message), getString(R.string.dialog_ok)) {}
		}
		// With no files to export, a message appears and the screen stays open.
		viewModel.noImportedFilesEvent.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveDialog(this, "", getString(R.string.noItemsText), getString(R.string.dialog_ok)) {}
		}
		// The event carries everything the selection screen needs, so that screen starts without
		// asking this one for more.
		viewModel.writeConfirmEvent.observeNonNull(this) { event ->
			selectLauncher.launch(MynaportalSelectExportNotebookActivity.newIntent(this, event.patient, event.selectedDirectoryUri, event.importedXmlFiles))
		}
	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, MynaportalNotebookExportActivity::class.java))
		}
	}
}
