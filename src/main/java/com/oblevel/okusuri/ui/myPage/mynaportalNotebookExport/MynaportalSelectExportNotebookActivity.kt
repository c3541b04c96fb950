/*
 * Runs an export screen that lists notebook XML files from the view model, asks for confirmation
 * after a network check, downloads the chosen export, and copies it into a document the user
 * picked. The view model drives each step through observed values: it publishes confirm requests,
 * a download URL and a target document, and the activity answers them. The downloaded bytes sit in
 * a cache file held in downloadFile between the download and the write. That cache file is deleted
 * when the activity is destroyed.
 */
package com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import app.bindingadapters.ui.observeNonNull
import app.databinding.ViewDataBindingBase
import com.oblevel.okusuri.R
import app.dialog.DialogHelper2
import app.download.FileDownloadListener
import app.download.FileDownloader
import ui.recycler.RecyclerViewHelper
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.MynaportalImportedXmlFiles
import java.io.File

class MynaportalSelectExportNotebookActivity : MynaportalSelectExportNotebookBaseActivity() {

    companion object Launcher {
        fun newIntent(activity: Activity, patient: Patient, directoryUri: Uri, xmlFiles: MynaportalImportedXmlFiles): Intent {
            return Intent(activity, MynaportalSelectExportNotebookActivity::class.java).apply {
                putExtra("KEY_PATIENT", patient)
                // The Uri travels as a string; the directoryUri observer below likewise parses a
                // string back into a Uri.
                putExtra("KEY_DIRECTORY_URI", directoryUri.toString())
                putExtra("KEY_XML_FILES", xmlFiles)
            }
        }
    }

    private lateinit var binding: ViewDataBindingBase

    private val viewModel: MynaportalSelectExportNotebookViewModel by viewModels()

    /**
     * Set anew for each download and read later by the writeFile observer, so the write relies on
     * a download having assigned it first.
     */
    private lateinit var downloadFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynaportal_select_export_notebook)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.xmlFiles.observeNonNull(this) {
            RecyclerViewHelper.setItems(binding.recyclerView, it, R.layout.item_mynaportal_export_file_choice, 21)
        }
        viewModel.directoryUri.observeNonNull(this) { uri ->
            DocumentFile.fromTreeUri(this, Uri.parse(uri))?.let {
                viewModel.onDirectorySelected(it)
            }
        }
        viewModel.confirmDialog.observeNonNull(this) { event ->
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network means there is no default network, so the export is refused at
            // once.
            if (cm.activeNetwork == null) {
                DialogHelper2.INSTANCE.showPositiveDialog(
                    this,
                    getString(R.string.networkErrorTitle),
                    getString(R.string.networkErrorMessage),
                    getString(R.string.ok),
                    {}
                )
                // The callback still gets false, so the waiting request is answered even though no
                // confirm dialog is shown.
                event.callback.onResult(false)
                return@observeNonNull
            }
            val message = getString(R.string.mynaportal_export_confirm_message, event.formatArg)
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this,
                "",
                message,
                getString(R.string.export),
                {
                    // Only the export button passes true; cancel passes false.
                    event.callback.onResult(true)
                },
                getString(R.string.cancel),
                {
                    event.callback.onResult(false)
                }
            )
        }
        viewModel.downloadUrl.observeNonNull(this) { url ->
            downloadFile = File(cacheDir, System.currentTimeMillis().toString())
            FileDownloader(
                listener = object : FileDownloadListener {

                    // Success only notifies the view model; copying happens when writeFile later
                    // delivers a target document.
                    override fun onSuccess() {
                        viewModel.onExportSucceeded()
                    }

                    override fun onCancel() {}

                    // Failure clears the loading state itself, since no writeFile event will
                    // follow to clear it.
                    override fun onFailure() {
                        viewModel.setLoading(false)
                        DialogHelper2.INSTANCE.showPositiveDialog(
                            this@MynaportalSelectExportNotebookActivity,
                            "",
                            getString(R.string.downloadFailedMessage),
                            getString(R.string.ok),
                            {}
                        )
                    }
                }
            ).download(url, downloadFile)
        }
        // Copies the downloaded file into the document chosen for export
        viewModel.writeFile.observeNonNull(this) { documentFile ->
            try {
                contentResolver.openOutputStream(documentFile.uri)?.use {
                    // The whole downloaded file is read into memory and written in one call; use
                    // closes the stream afterwards.
                    val data = downloadFile.readBytes()
                    it.write(data)
                }
                Toast.makeText(this, R.string.exportSucceeded, Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                // RESULT_OK is set only after the bytes were written without an exception.
                finish()
            } catch (e: Exception) {
                // Any exception deletes the target document so a partial file is not left, and the
                // activity stays open.
                documentFile.delete()
                Toast.makeText(this, R.string.exportFailed, Toast.LENGTH_SHORT).show()
            } finally {
                // Runs on success and failure alike, so the loading state is always cleared after
                // a write attempt.
                viewModel.setLoading(false)
            }
        }
    }

    override fun onDestroy() {
        // The check is needed because downloadFile is only assigned once a download URL has
        // arrived.
        if (::downloadFile.isInitialized) {
            downloadFile.delete()
        }
        super.onDestroy()
    }
}
