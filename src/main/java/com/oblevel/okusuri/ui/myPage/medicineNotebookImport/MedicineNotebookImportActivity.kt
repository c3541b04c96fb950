/*
 * Lets the user pick any document and hands it to the view model, which stores it in selectedFile
 * and starts the import with onImportRequested. The view model then raises events that this
 * activity answers with dialogs. A patient choice sends back an index. A confirm dialog reads the
 * file on OK and sends back its lines. A status event shows the outcome. Closing also goes through
 * the view model: the toolbar arrow calls requestFinish, and the screen ends only when
 * finishEvents fires.
 */
package com.oblevel.okusuri.ui.myPage.medicineNotebookImport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityImportMedicineNotebookBinding
import app.dialog.DialogHelper2
import com.oblevel.okusuri.R
import java.nio.charset.Charset

/**
 * Imports a JAHIS file into one patient's medicine notebook. Opened from My page.
 */
class MedicineNotebookImportActivity : HiltMedicineNotebookImportBaseActivity() {
	private val viewModel by viewModels<MedicineNotebookImportViewModel>()
	private lateinit var binding: ActivityImportMedicineNotebookBinding

	/**
	 * The single-document picker gives one URI. A null URI means the user cancelled, and nothing
	 * changes.
	 */
	private val fileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
		if (uri == null) return@registerForActivityResult
		viewModel.selectedFile.value = DocumentFile.fromSingleUri(this, uri)
		viewModel.onImportRequested()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_import_medicine_notebook)
		setScrollView(binding.scrollView)
		binding.setActivity(this)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		// Unlike the other screens, the arrow does not pop the back stack directly. The view model
		// decides, and finishEvents below closes the screen.
		binding.toolbar.setNavigationOnClickListener { viewModel.requestFinish() }
		observeViewModel()
	}

	fun onImportClicked() {
		// Any MIME type can be picked. Whether the file is a notebook is found out later, and a
		// wrong file comes back as NOT_NOTEBOOK_FILE.
		fileLauncher.launch(arrayOf("*/*"))
	}

	private fun observeViewModel() {
		// Null patient names are shown as empty rows, so the indexes still match
		// event.patientList.
		viewModel.patientSelectEvents.observeNonNull(this) { event ->
			AlertDialog.Builder(this)
				.setTitle(R.string.select_patient)
				.setSingleChoiceItems(event.patientList.map { it ?: "" }.toTypedArray(), event.position) { dialog, which ->
					event.result.onResult(which)
					dialog.dismiss()
				}
				.setNegativeButton(R.string.cancel, null)
				.show()
		}
		// On OK the file is read as Shift_JIS lines and handed back; cancel sends nothing.
		viewModel.importConfirmEvents.observeNonNull(this) { event ->
			DialogHelper2.INSTANCE.showPositiveNegativeDialog(
				this, "", event.patientName + "\n" + (event.readFile.name ?: ""),
				getString(R.string.dialog_ok), {
					// lines is null when the stream cannot be opened, openInputStream returns
					// null, or reading throws. The view model then gets null instead of a list.
					val lines = try {
						contentResolver.openInputStream(event.readFile.uri)?.use {
							it.bufferedReader(Charset.forName("Shift_JIS")).readLines()
						}
					} catch (e: Exception) {
						null
					}
					// The result's dialog goes through DialogHelper2, which drops it while this one is still attached:
					// this one goes first (a refused file's answer comes at once, before the dialog's own dismissal has run).
					(supportFragmentManager.findFragmentByTag(DialogHelper2.ConfirmDialogFragment.Companion::class.java.name) as? DialogFragment)?.dismissNow()
					event.result.onResult(lines)
				},
				getString(R.string.cancel), {}
			)
		}
		// IMPORT_COMPLETE shows a message and closes the screen when OK is pressed. Every other
		// status shows an error dialog and keeps the screen open.
		viewModel.importResults.observeNonNull(this) { status ->
			if (status == MedicineNotebookImportViewModel.ImportStatus.IMPORT_COMPLETE) {
				DialogHelper2.INSTANCE.showPositiveDialog(this, "", getString(R.string.importCompleteMessage), getString(R.string.dialog_ok)) { finish() }
			} else {
				// Only NOT_NOTEBOOK_FILE has its own message. All other failures share the generic
				// error text.
				val message = when (status) {
					MedicineNotebookImportViewModel.ImportStatus.NOT_NOTEBOOK_FILE -> getString(R.string.qr_not_jahis_error)
					else -> getString(R.string.errorMessage)
				}
				DialogHelper2.INSTANCE.showPositiveDialog(this, getString(R.string.dialog_title_error), message, getString(R.string.dialog_ok)) {}
			}
		}
		viewModel.finishEvents.observeNonNull(this) { finish() }
	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, MedicineNotebookImportActivity::class.java))
		}
	}
}
