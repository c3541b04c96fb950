package com.oblevel.okusuri.ui.medicineNotebook.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.MedicineNotebookRegisterBinding
import app.dialog.DialogHelper2
import app.dialog.SelectionFragment
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestActivity
import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity
import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.ManualInputPharmacyActivity
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectActivity
import com.oblevel.okusuri.ui.medicineNotebook.register.qrCode.QRCodeCameraActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity
import contract.PatientResultContract

/**
 * Register hub of the medicine notebook: the patient to register for, the input methods (QR code,
 * OTC bar code, Mynaportal) and the pharmacies that can register entries automatically.
 */
class MedicineNotebookRegisterActivity : HiltMedicineNotebookRegisterActivity() {

    private val viewModel: MedicineNotebookRegisterViewModel by viewModels()

    private lateinit var binding: MedicineNotebookRegisterBinding

    // A newly registered patient becomes the current one.
    private val patientRegisterLauncher = registerForActivityResult(PatientResultContract()) { patient ->
        if (patient != null) {
            viewModel.loadPatients(patient)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_notebook_register)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // The view model loads the patients and the auto-registration shops in onStart.
        lifecycle.addObserver(viewModel)
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.patientDialog.observeNonNull(this) { event ->
            SelectionFragment.factory.create(event.selected, getString(R.string.select_patient), event.patients) {
                event.result.onResult(it)
            }.show(supportFragmentManager, "SelectRadioButtonDialog")
        }
        viewModel.newPatient.observeNonNull(this) {
            patientRegisterLauncher.launch(PatientRegisterActivity.Companion.createIntent(this))
        }
        // The last menu item: manual input for the current patient.
        viewModel.reload.observeNonNull(this) {
            viewModel.currentPatient.value?.let { ManualInputPharmacyActivity.start(this, it) }
        }
        // QRCodeCameraActivity's Java "Companion" field is shadowed by its nested class of the same
        // name in Kotlin, so the intent its start builds is built here.
        viewModel.patientEdit.observeNonNull(this) { patient ->
            startActivity(Intent(this, QRCodeCameraActivity::class.java).putExtra("KEY_PATIENT", patient))
        }
        viewModel.currentPatientUpdates.observeNonNull(this) { patient ->
            BarCodeCameraActivity.start(this, patient)
        }
        // The underlined button: the current patient's own screen.
        viewModel.patientDetail.observeNonNull(this) { patient ->
            PatientEditActivity.start(this, patient)
        }
        viewModel.deletePatient.observeNonNull(this) { patient ->
            MynaportalPatientSelectActivity.start(this, patient)
        }
        viewModel.autoRegistrationShopDialog.observeNonNull(this) { event ->
            SelectionFragment.factory.create(null, getString(R.string.confirm), event.shops) {
                event.result.onResult(it)
            }.show(supportFragmentManager, "SelectRadioButtonDialog")
        }
        viewModel.requestablePatients.observeNonNull(this) { request ->
            startActivity(MedicineNotebookAutoRegistrationRequestActivity.Companion.createIntent(this, request))
        }
        viewModel.noRequestablePatients.observeNonNull(this) {
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, "", getString(R.string.errorMessage), getString(R.string.confirm_positive)
            ) {}
        }
    }

    companion object {
        fun start(activity: Activity, patient: Patient) {
            val intent = Intent(activity, MedicineNotebookRegisterActivity::class.java)
            // Read by MedicineNotebookRegisterViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            activity.startActivity(intent)
        }
    }
}
