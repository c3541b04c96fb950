package com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.addUserAgentHeader
import app.bindingadapters.ui.observeNonNull
import app.databinding.ActivityMynaportalPatientSelectBinding
import app.dialog.DialogHelper2
import app.dialog.MynaportalGuideDialogFragment
import app.dialog.SelectionFragment
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.base.ApiConsts
import com.oblevel.okusuri.rest.base.localUrl
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportActivity
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity
import contract.PatientResultContract
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Chooses the patient whose medicines are fetched from Mynaportal and starts the import. A code
 * handed back to this screen (the "code" parameter of the incoming intent's data) registers the
 * Mynaportal token first.
 */
class MynaportalPatientSelectActivity : HiltMynaportalPatientSelectActivity() {

    private val viewModel: MynaportalPatientSelectViewModel by viewModels()

    private lateinit var binding: ActivityMynaportalPatientSelectBinding

    // A newly registered patient becomes the selected one.
    private val patientRegisterLauncher = registerForActivityResult(PatientResultContract()) { patient ->
        if (patient != null) {
            viewModel.loadPatients(patient)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynaportal_patient_select)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        observeViewModel()
        // The other way in and out of Mynaportal: its XML files, imported into a patient's notebook or written out.
        requireViewById<View>(R.id.xmlImportButton).setOnClickListener { MynaportalNotebookImportActivity.start(this) }
        requireViewById<View>(R.id.xmlExportButton).setOnClickListener { MynaportalNotebookExportActivity.start(this) }
        // The portal's answer when the screen that opened its page is gone starts a new one.
        if (savedInstanceState == null) intent.data?.getQueryParameter("code")?.let { viewModel.onCodeEntered(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.getQueryParameter("code")?.let { viewModel.onCodeEntered(it) }
    }

    private fun observeViewModel() {
        viewModel.showSelectPatientDialog.observeNonNull(this) { event ->
            SelectionFragment.factory.create(event.selected, getString(R.string.select_patient), event.patients) {
                event.result.onResult(it)
            }.show(supportFragmentManager, "SelectRadioButtonDialog")
        }
        viewModel.newPatientSelected.observeNonNull(this) {
            patientRegisterLauncher.launch(PatientRegisterActivity.Companion.createIntent(this))
        }
        viewModel.patientPicked.observeNonNull(this) {
            viewModel.startImport()
        }
        viewModel.moveToConfirmRegistration.observeNonNull(this) { event ->
            MynaportalConfirmRegistrationActivity.start(this, event.patient, event.importResult)
        }
        viewModel.patientWithoutImport.observeNonNull(this) { patient ->
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, patient.name, getString(R.string.mynaportal_no_medicines), getString(R.string.confirm_positive)
            ) {}
        }
        // A patient not linked yet: the guide, whose answer may open the linkage page.
        viewModel.mynaportalAccessDenied.observeNonNull(this) { patientId ->
            MynaportalGuideDialogFragment {
                viewModel.onGuideAction(it as MynaportalGuideDialogFragment.GuideAction, patientId)
            }.show(supportFragmentManager, "MynaportalGuideDialog")
        }
        // The portal's page links the patient and sends the browser back here with a code
        // (onNewIntent); -Dokusuri.api.url sends it to that server, as it does the API.
        viewModel.openLinkage.observeNonNull(this) { patientId ->
            val page = localUrl(ApiConsts.MYNAPORTAL_LINKAGE.toHttpUrl().newBuilder()
                .addQueryParameter(ApiConsts.MYNAPORTAL_LINKAGE_PATIENT_ID_KEY, patientId.toString()).build())
            CustomTabsIntent.Builder().build().also {
                it.addUserAgentHeader()
                it.launchUrl(this, Uri.parse(page.toString()))
            }
        }
        viewModel.errorMessage.observeNonNull(this) { message ->
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, "", message, getString(R.string.confirm_positive)
            ) {}
        }
        // Sent by onBackClicked.
        viewModel.events.observeNonNull(this) {
            finish()
        }
    }

    companion object {
        fun start(activity: Activity, patient: Patient) {
            val intent = Intent(activity, MynaportalPatientSelectActivity::class.java)
            // Read by MynaportalPatientSelectViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            activity.startActivity(intent)
        }
    }
}
