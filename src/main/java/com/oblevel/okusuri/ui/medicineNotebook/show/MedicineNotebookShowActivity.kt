/*
 * Shows one patient's notebook-sharing options and turns each view model event into a view change,
 * a dialog or a new screen. Favourite shop names arrive as a list and become tappable rows, and
 * each row's position is passed back as the shop index. A patient is chosen through a selection
 * dialog or, for a new patient, the registration screen, whose result goes to selectPatient. Shop
 * taps lead to confirmation dialogs whose buttons call back into the view model. Separate events
 * bring the completion messages, a one-time code, or a patient id for the history list.
 */
package com.oblevel.okusuri.ui.medicineNotebook.show

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.MedicineNotebookShowBinding
import app.dialog.DialogHelper2
import app.dialog.SelectionFragment
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity
import contract.PatientResultContract

/**
 * Presents a patient's notebook to a pharmacy: a 24-hour share or always-present with a favourite
 * shop, a one-time code, and the medicine history list.
 */
class MedicineNotebookShowActivity : HiltMedicineNotebookShowActivity() {

    private val viewModel: MedicineNotebookShowViewModel by viewModels()

    private lateinit var binding: MedicineNotebookShowBinding

    // A newly registered patient becomes the selected one.
    private val patientRegisterLauncher = registerForActivityResult(PatientResultContract()) { patient ->
        viewModel.selectPatient(patient)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_notebook_show)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // As a lifecycle observer, the view model receives this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    private fun observeViewModel() {
        // One row per favourite shop; the row index is the shop index in the view model.
        viewModel.favoriteShopNames.observeNonNull(this) { names ->
            binding.contentLayout.removeAllViews()
            // The rows were cleared just above, so a new list replaces the old rows instead of
            // adding to them; with names [A, B], tapping B calls onShopClicked(1).
            names.forEachIndexed { index, name ->
                val row = LayoutInflater.from(this)
                    .inflate(android.R.layout.simple_list_item_1, binding.contentLayout, false) as TextView
                // attachToRoot is false above, so inflate returns the TextView itself and the row
                // is added explicitly; with true it would return the parent and the cast would
                // fail.
                row.text = name
                row.setOnClickListener { viewModel.onShopClicked(index) }
                binding.contentLayout.addView(row)
            }
        }
        // The patient picked in the dialog goes back through event.result, not through this
        // activity.
        viewModel.patientSelectEvent.observeNonNull(this) { event ->
            SelectionFragment.factory.create(event.selected, getString(R.string.select_patient), event.patients) {
                event.result.onResult(it)
            }.show(supportFragmentManager, "SelectRadioButtonDialog")
        }
        viewModel.newPatientEvent.observeNonNull(this) {
            patientRegisterLauncher.launch(PatientRegisterActivity.Companion.createIntent(this))
        }
        // Both buttons answer event.result, true for positive and false for negative; the shop
        // name is the title and the patient name is the message.
        viewModel.shareConfirmEvent.observeNonNull(this) { event ->
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this, event.shopName, event.patientName,
                getString(R.string.confirm_positive), { event.result.onResult(true) },
                getString(R.string.confirm_negative), { event.result.onResult(false) }
            )
        }
        viewModel.shopAlwaysPresentEvent.observeNonNull(this) { shopName ->
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, shopName, getString(R.string.notebook_always_presented_message), getString(R.string.confirm_positive)
            ) {}
        }
        // Positive calls setShopAlwaysPresent with the shop's current alwaysPresentMedicalNotebook
        // flag; negative does not cancel but calls setShopPresentation(shop, true).
        viewModel.presentShopConfirmEvent.observeNonNull(this) { shop ->
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this, shop.name, getString(R.string.notebook_always_present_confirm_message),
                getString(R.string.confirm_positive), { viewModel.setShopAlwaysPresent(shop, shop.alwaysPresentMedicalNotebook) },
                getString(R.string.confirm_negative), { viewModel.setShopPresentation(shop, true) }
            )
        }
        viewModel.presentationDoneEvent.observeNonNull(this) {
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, "", getString(R.string.notebook_presented_message), getString(R.string.confirm_positive)
            ) {}
        }
        viewModel.alwaysPresentDoneEvent.observeNonNull(this) {
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, "", getString(R.string.notebook_always_present_done_message), getString(R.string.confirm_positive)
            ) {}
        }
        // The one-time code is shown as the message of a dialog with an empty title.
        viewModel.oneTimeCodeEvent.observeNonNull(this) { code ->
            DialogHelper2.INSTANCE.showPositiveDialog(
                this, "", code, getString(R.string.confirm_positive)
            ) {}
        }
        // The history list gets only the patient id, not the Patient object.
        viewModel.patientIdEvent.observeNonNull(this) { patientId ->
            MedicineHistoryListActivity.start(this, patientId)
        }
    }

    companion object {
        fun start(activity: Activity, patient: Patient) {
            val intent = Intent(activity, MedicineNotebookShowActivity::class.java)
            // Read by MedicineNotebookShowViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            activity.startActivity(intent)
        }
    }
}
