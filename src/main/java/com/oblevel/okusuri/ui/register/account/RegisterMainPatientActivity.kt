package com.oblevel.okusuri.ui.register.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterMainPatientBinding
import app.dialog.PhoneNumberDialogs
import com.oblevel.okusuri.R
import com.oblevel.okusuri.enums.SexTypeEnum
import com.oblevel.okusuri.rest.dto.response.ConnectionRegisterPatient
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity

/**
 * Sign-up, main patient step: the patient's name, sex, birth date and phone number for the chosen
 * pharmacy, then the account confirmation.
 */
class RegisterMainPatientActivity : RegisterMainPatientBaseActivity() {
    private val viewModel by viewModels<RegisterMainPatientViewModel>()
    private lateinit var binding: RegisterMainPatientBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_main_patient)
        setScrollView(binding.scrollView)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
            finish()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.sexSelectEvents.observeNonNull(this) { event ->
            val sexes = SexTypeEnum.values()
            AlertDialog.Builder(this)
                .setSingleChoiceItems(sexes.map { it.label }.toTypedArray(), sexes.indexOf(event.selected)) { dialog, which ->
                    event.result.onResult(sexes[which].code)
                    dialog.dismiss()
                }
                .show()
        }
        viewModel.birthdaySelectEvents.observeNonNull(this) { event ->
            // The event's month is 1-based; the picker's is 0-based.
            val dialog = DatePickerDialog(this, { _, year, month, day ->
                event.result.onResult(Triple(year, month + 1, day))
            }, event.selectedYear, event.selectedMonth - 1, event.selectedDay)
            dialog.setOnCancelListener { event.result.onResult(null) }
            dialog.show()
        }
        viewModel.telEditEvents.observeNonNull(this) { event ->
            PhoneNumberDialogs.show(this, getString(R.string.telTitle), "", event.tel, getString(R.string.ok),
                { event.result.onResult(it) }, getString(R.string.cancel)) { event.result.onResult(null) }
        }
        viewModel.confirmEvents.observeNonNull(this) {
            RegisterAccountConfirmationActivity.start(this, it.shopName, it.accountParam)
        }
    }

    companion object {
        fun start(activity: Activity, shopId: Int, shopName: String, connectionPatient: ConnectionRegisterPatient?) {
            val intent = Intent(activity, RegisterMainPatientActivity::class.java)
            // These keys are read by RegisterMainPatientViewModel from its SavedStateHandle.
            intent.putExtra("KEY_SHOP_ID", shopId)
            intent.putExtra("KEY_SHOP_NAME", shopName)
            intent.putExtra("KEY_CONNECTION_PATIENT", connectionPatient)
            activity.startActivity(intent)
        }
    }
}
