/*
 * Drives the patient-details step as a thin view over RegisterMainPatientViewModel. Data binding
 * ties the layout to the view model. For each picker dialog the view model sends an event carrying
 * the current value and a result callback; the activity shows the dialog and feeds back the user's
 * choice, or null on cancel. A confirm event carries the shop name and the built account
 * parameters on to the confirmation screen, and start() packs the extras the view model reads.
 */
package com.oblevel.okusuri.ui.register.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterMainPatientBinding
import app.dialog.DatePickerHelper
import app.dialog.PhoneNumberDialogs
import app.dialog.SexTypeFragment
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.response.ConnectionRegisterPatient
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity

/**
 * Sign-up, main patient step: the patient's name, sex, birth date and phone number for the chosen
 * pharmacy, then the account confirmation.
 */
class RegisterMainPatientActivity : RegisterMainPatientBaseActivity() {
    /**
     * Resolved lazily through the base class's Hilt-wrapped factory and kept across configuration
     * changes.
     */
    private val viewModel by viewModels<RegisterMainPatientViewModel>()
    private lateinit var binding: RegisterMainPatientBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_main_patient)
        setScrollView(binding.scrollView)
        binding.setViewModel(viewModel)
        // Needed so that LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        // Forwards this activity's lifecycle callbacks to the view model.
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // The view model is notified before finish(), while the activity still exists.
            viewModel.onBackPressed()
            finish()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.sexSelectEvents.observeNonNull(this) { event ->
            // The option's position is the sex's code.
            SexTypeFragment.factory.create(event.selected, event.result).show(supportFragmentManager, "SelectSexDialog")
        }
        // The picker starts at the event's year, month and day; OK passes the chosen value to the
        // callback and cancel passes null.
        viewModel.birthdaySelectEvents.observeNonNull(this) { event ->
            DatePickerHelper.INSTANCE.showDatePickerDialog(this, getString(R.string.birthdayDialogTitle),
                event.selectedYear, event.selectedMonth, event.selectedDay, 0, null, null, null,
                { event.result.onResult(it) }, { event.result.onResult(null) }, false, null)
        }
        viewModel.telEditEvents.observeNonNull(this) { event ->
            PhoneNumberDialogs.show(this, getString(R.string.telTitle), "", event.tel, getString(R.string.ok),
                { event.result.onResult(it) }, getString(R.string.cancel)) { event.result.onResult(null) }
        }
        viewModel.confirmEvents.observeNonNull(this) {
            // This screen is not finished, so going back from the confirmation returns to it.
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
