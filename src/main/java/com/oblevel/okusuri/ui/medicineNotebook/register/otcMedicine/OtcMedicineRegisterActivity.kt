package com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.OtcMedicineRegisterBinding
import app.dialog.DatePickerHelper
import app.dialog.DialogHelper2
import callback.ResultCallback
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.OtcMedicine
import com.oblevel.okusuri.ui.webView.WebViewActivity

/**
 * Registers an OTC drug in the patient's notebook: the product found by bar code, or a name typed
 * in, with the date the patient started taking it.
 */
class OtcMedicineRegisterActivity : HiltOtcMedicineRegisterActivity() {

    private val viewModel: OtcMedicineRegisterViewModel by viewModels()

    private lateinit var binding: OtcMedicineRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otc_medicine_register)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun observeViewModel() {
        viewModel.registerDrugNameEvents.observeNonNull(this) { event ->
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this, "", getString(R.string.register_confirm_patient_message, event.patientName),
                getString(R.string.confirm_positive), { event.result.onResult(true) },
                getString(R.string.confirm_negative), { event.result.onResult(false) }
            )
        }
        // A pick sends the chosen date and a clear sends null.
        viewModel.startDateDialogEvents.observeNonNull(this) { event ->
            DatePickerHelper.`showDatePickerDialog$default`(
                DatePickerHelper.INSTANCE, this, getString(R.string.start_date_dialog_title),
                event.selectedYear, event.selectedMonth, event.selectedDay, 0, null, null, null,
                ResultCallback { event.result.onResult(it) },
                Runnable { event.result.onResult(null) },
                false, null, 6624, null
            )
        }
        viewModel.otcWebPageEvents.observeNonNull(this) { event ->
            WebViewActivity.start(this, event.productName, event.url)
        }
        viewModel.finishEvents.observeNonNull(this) {
            finish()
        }
        // Posted once the notebook entry has been saved.
        viewModel.events.observeNonNull(this) {
            finish()
        }
    }

    companion object {
        fun start(activity: Activity, patient: Patient, otcMedicine: OtcMedicine?) {
            val intent = Intent(activity, OtcMedicineRegisterActivity::class.java)
            // Read by OtcMedicineRegisterViewModel from its SavedStateHandle. Without a medicine
            // the form is for manual input.
            intent.putExtra("KEY_PATIENT", patient)
            intent.putExtra("KEY_OTC_MEDICINE", otcMedicine)
            activity.startActivity(intent)
        }
    }
}
