package com.oblevel.okusuri.ui.medicineNotebook.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.ViewDataBindingBase2
import app.dialog.AlarmChoiceDialogFragment
import app.dialog.DialogHelper2
import callback.ResultCallback
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchActivity
import ui.linear.MedicineInfoBinder

/**
 * Shows a prescription read from a JAHIS text (QR code) and registers it in the patient's notebook,
 * asking first when the same prescription is already registered.
 */
class PrescriptionMedicineRegisterActivity : HiltPrescriptionMedicineRegisterActivity() {

    private val viewModel: PrescriptionMedicineRegisterViewModel by viewModels()

    private lateinit var binding: ViewDataBindingBase2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_medicine_register)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        MedicineInfoBinder.bind(binding.contentContainer, viewModel.registerItems, 21, R.layout.item_medicine_information)
        // The header row names the patient the prescription is registered for; it opens the hub to choose another.
        requireViewById<android.widget.TextView>(R.id.patientNameText).text = viewModel.patient.name
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.showRegisterDialogEvents.observeNonNull(this) { event ->
            showConfirm(getString(R.string.prescription_register_confirm_message, event.patientName), event.result)
        }
        // The same prescription is already in this patient's (or another patient's) notebook.
        viewModel.continueConfirmEvents.observeNonNull(this) { event ->
            showConfirm(getString(R.string.prescription_register_duplicate_message, event.patientName), event.result)
        }
        // Asked before a notebook that conflicts with a Mynaportal one is imported as a duplicate.
        viewModel.confirmEvents.observeNonNull(this) { result ->
            showConfirm(getString(R.string.notebook_conflict_with_mynaportal_message), result)
        }
        viewModel.recordLabelEvents.observeNonNull(this) { label ->
            SioriMedicineSearchActivity.Companion.start(this, label)
        }
        // Choosing another patient goes back to the register hub for that patient.
        viewModel.patientSelectEvents.observeNonNull(this) { patient ->
            MedicineNotebookRegisterActivity.start(this, patient)
            finish()
        }
        viewModel.registerPatientEvents.observeNonNull(this) {
            finish()
        }
        // After a registration the data store can ask for the alarm choice dialog.
        viewModel.events.observeNonNull(this) { event ->
            if (event == BaseViewModel.BaseEvent.ShowDialog) {
                AlarmChoiceDialogFragment(ResultCallback { result ->
                    if (result.isCheckedCompleteRegisterNotebookDialog) {
                        viewModel.resetRegistration()
                    }
                    if (result.isSendToMedicineAlarm) {
                        MedicineAlarmSettingActivity.launcher.start(this, viewModel.patient)
                    }
                    finish()
                }).show(supportFragmentManager, AlarmChoiceDialogFragment::class.java.name)
            }
        }
    }

    private fun showConfirm(message: String, result: ResultCallback<Boolean>) {
        // After OK on one question the next can come before the first dialog's removal has run, and
        // DialogHelper2 drops a dialog while another is still there: let that removal run first.
        supportFragmentManager.executePendingTransactions()
        DialogHelper2.INSTANCE.showPositiveNegativeDialog(
            this, "", message,
            getString(R.string.confirm_positive), { result.onResult(true) },
            getString(R.string.confirm_negative), { result.onResult(false) }
        )
    }

    class Launcher {
        @JvmOverloads
        fun start(activity: Activity, jahisText: String, patient: Patient, registerFlowType: RegisterFlowTypeEnum = RegisterFlowTypeEnum.QR) {
            val intent = Intent(activity, PrescriptionMedicineRegisterActivity::class.java)
            // Read by PrescriptionMedicineRegisterViewModel from its SavedStateHandle.
            intent.putExtra("KEY_RESULT_TEXT", jahisText)
            intent.putExtra("KEY_PATIENT", patient)
            intent.putExtra("KEY_REGISTER_FLOW_TYPE", registerFlowType)
            activity.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()
    }
}
