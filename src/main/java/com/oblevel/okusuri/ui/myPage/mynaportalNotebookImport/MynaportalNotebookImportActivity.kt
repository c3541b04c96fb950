/*
 * Lets the user pick an XML document, confirm it against a patient and hand its bytes to the view
 * model for import. The view model drives the flow with one-shot events. Picking a file calls
 * showImportConfirm, whose importConfirm event opens an OK/cancel dialog, and OK reads the file
 * and replies through event.binary. selectPatient shows a single-choice list and answers with the
 * tapped index. importDone ends loading and finishes after the user acknowledges, and close
 * finishes at once.
 */
package com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityImportMynaportalNotebookBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R

/**
 * Imports a Mynaportal XML file into one patient's notebook.
 */
class MynaportalNotebookImportActivity : HiltMynaportalNotebookImportBaseActivity() {
	private val viewModel by viewModels<MynaportalNotebookImportViewModel>()
	private lateinit var binding: ActivityImportMynaportalNotebookBinding

	/**
	 * Registered as a field so the launcher exists before the activity starts; a cancelled picker
	 * gives a null uri and nothing further happens.
	 */
	private val fileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
		if (uri == null) return@registerForActivityResult
		// When fromSingleUri yields null the selection is dropped silently and no confirmation is
		// shown.
		DocumentFile.fromSingleUri(this, uri)?.let {
			viewModel.setDocumentFile(it)
			viewModel.showImportConfirm()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_import_mynaportal_notebook)
		setScrollView(binding.scrollView)
		binding.setActivity(this)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// The view model shows the server's errors only while the screen is resumed.
		lifecycle.addObserver(viewModel)
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { viewModel.onCloseClicked() }
		observeViewModel()
	}

	fun onImportClicked() {
		// The picker offers only documents typed text/xml or application/xml.
		fileLauncher.launch(arrayOf("text/xml", "application/xml"))
	}

	private fun observeViewModel() {
		viewModel.selectPatient.observeNonNull(this) { event ->
			AlertDialog.Builder(this)
				.setTitle(R.string.select_patient)
				.setSingleChoiceItems(event.patientList.toTypedArray(), event.position) { dialog, which ->
					event.result.onResult(which)
					dialog.dismiss()
				}
				.setNegativeButton(R.string.cancel, null)
				.show()
		}
		// On OK the whole file is read and handed back; a read failure sends null.
		viewModel.importConfirm.observeNonNull(this) { event ->
			DialogHelper2.INSTANCE.showPositiveNegativeDialog(
				this, "", event.patientName + "\n" + (event.documentFile.name ?: ""),
				getString(R.string.dialog_ok), {
					val bytes = try {
						// A null stream from openInputStream also ends as null bytes, and use
						// closes the stream even if reading throws.
						contentResolver.openInputStream(event.documentFile.uri)?.use { it.readBytes() }
					} catch (e: Exception) {
						null
					}
					event.binary.onResult(bytes)
				},
				getString(R.string.cancel), {}
			)
		}
		viewModel.importDone.observeNonNull(this) {
			// Loading is switched off before the completion dialog, which finishes the screen when
			// acknowledged.
			viewModel.setLoading(false)
			DialogHelper2.INSTANCE.showPositiveDialog(this, "", getString(R.string.importCompleteMessage), getString(R.string.dialog_ok)) { finish() }
		}
		viewModel.close.observeNonNull(this) { finish() }
	}

	companion object {
		fun start(activity: Activity) {
			// No extras are passed, so nothing is read from the intent.
			activity.startActivity(Intent(activity, MynaportalNotebookImportActivity::class.java))
		}
	}
}
