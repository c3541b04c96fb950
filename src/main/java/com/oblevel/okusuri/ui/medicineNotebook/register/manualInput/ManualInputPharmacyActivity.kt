/*
 * The screen binds ManualInputPharmacyViewModel to its layout and turns three of the view model's
 * event streams into UI: a date picker, a memo dialog and the move to the medicine step. Each
 * dialog hands its answer back through the callback carried in the event, so the view model keeps
 * all the state and the activity only shows and forwards. The patient travels in the intent built
 * by start.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.manualInput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ManualInputPharmacyBinding
import app.dialog.DatePickerHelper
import app.dialog.MemoDialogHelper
import app.ui.base.BaseActivity
import callback.ResultCallback
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine.ManualInputPrescriptionMedicineActivity

/**
 * Manual input, first step: dispensing date, pharmacy, pharmacist, hospital, doctor, department and
 * memo. The records built from them go on to the prescribed-medicine step.
 */
class ManualInputPharmacyActivity : BaseActivity() {

    private val viewModel: ManualInputPharmacyViewModel by viewModels()

    private lateinit var binding: ManualInputPharmacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_input_pharmacy)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setScrollView(binding.scrollView)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    private fun observeViewModel() {
        // The event streams are loosely typed, so each observer casts to the event class it
        // expects; any other type would throw ClassCastException here.
        viewModel.birthdayDialog.observeNonNull(this) { raw ->
            val event = raw as ManualInputPharmacyViewModel.ShowBirthdaySelectDialogEvent
            // The picked date goes back through the event's callback; clearing keeps the date.
            DatePickerHelper.INSTANCE.showDatePickerDialog(
                this, getString(R.string.date_select_title),
                event.selectedYear, event.selectedMonth, event.selectedDay, 0, null, null, null,
                ResultCallback { event.result.onResult(it) }, Runnable { }, false, null
            )
        }
        viewModel.memoEditDialog.observeNonNull(this) { raw ->
            val event = raw as ManualInputPharmacyViewModel.ShowMemoEditDialogEvent
            // The text the dialog returns goes back unchanged through event.result.
            MemoDialogHelper.show(this, event.memoType, event.memo, getString(R.string.confirm_positive),
                ResultCallback { event.result.onResult(it) })
        }
        viewModel.moveEvent.observeNonNull(this) { raw ->
            val event = raw as ManualInputPharmacyViewModel.MoveToManualInputMedicineEvent
            // The pharmacy records and the memo record are passed separately so that the next step
            // can put the medicine lines between them.
            ManualInputPrescriptionMedicineActivity.start(this, event.patient, event.jahis, event.memo)
        }
    }

    companion object {
        fun start(activity: Activity, patient: Patient) {
            val intent = Intent(activity, ManualInputPharmacyActivity::class.java)
            // Read by ManualInputPharmacyViewModel from its SavedStateHandle.
            intent.putExtra("KEY_PATIENT", patient)
            activity.startActivity(intent)
        }
    }
}
