/*
 * Confirms an imported Mynaportal result for one patient and reacts to what the view model
 * reports. start puts the patient and the import result into the intent. onCreate binds the layout
 * to the view model and registers it as a lifecycle observer. observeViewModel then closes the
 * screen on a registration result, or opens the patient's notebook on a patient event.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.MynaportalConfirmRegistrationBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.MynaportalImportResult
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowActivity

/**
 * Confirms and registers the medicines imported from Mynaportal into the patient's notebook.
 */
class MynaportalConfirmRegistrationActivity : HiltMynaportalConfirmRegistrationActivity() {

    private val viewModel: MynaportalConfirmRegistrationViewModel by viewModels()

    private lateinit var binding: MynaportalConfirmRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynaportal_confirm_registration)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        // Going through the dispatcher runs any registered back callbacks, just as the system back
        // does.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Once registered, the screen closes.
        viewModel.registrationResults.observeNonNull(this) {
            finish()
        }
        // Opening the notebook does not finish this screen; only a registration result does.
        viewModel.patientEvents.observeNonNull(this) { patient ->
            MedicineNotebookShowActivity.start(this, patient)
        }
    }

    companion object {
        fun start(activity: Activity, patient: Patient, importResult: MynaportalImportResult) {
            val intent = Intent(activity, MynaportalConfirmRegistrationActivity::class.java)
            // Read by MynaportalConfirmRegistrationViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            intent.putExtra("KEY_IMPORT_RESULT", importResult)
            activity.startActivity(intent)
        }
    }
}
