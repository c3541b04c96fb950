/*
 * Shows the user's payment history and asks them to confirm their device credential before opening
 * a payment's link. The view model fills paymentItems, and each change is rendered into
 * contentLayout. When an item asks to open a URL, the view model emits authRequests. The activity
 * then confirms the credential: through BiometricPrompt on API 30 and up, or through the keyguard
 * confirmation screen on older devices. Either success path calls emitUriFromUrl, whose
 * openUriEvents result is opened in another app. The binding must exist before bindObservers runs,
 * because the list observer writes into binding.contentLayout.
 */
package com.oblevel.okusuri.ui.myPage.paymentHistory

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import com.oblevel.okusuri.R.layout
import com.oblevel.okusuri.R.string
import app.databinding.PaymentHistoryBindingBase as PaymentHistoryBinding
import app.dialog.DialogHelper2
import app.bindingadapters.ui.observeNonNull
import ui.linear.MedicineInfoBinder

class PaymentHistoryActivity : HiltPaymentHistoryActivity() {

    companion object {
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, PaymentHistoryActivity::class.java))
        }
    }

    private val viewModel: PaymentHistoryViewModel by viewModels()

    private lateinit var binding: PaymentHistoryBinding

    /**
     * A single failed attempt does nothing here. Errors such as a cancel also do nothing. Only
     * ERROR_NO_DEVICE_CREDENTIAL, meaning no screen lock is set, lets the link open without
     * confirmation.
     */
    private val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
                viewModel.emitUriFromUrl()
            }
        }

        override fun onAuthenticationFailed() {}

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            viewModel.emitUriFromUrl()
        }
    }

    /**
     * The launcher is registered as a field initializer so that it exists before the activity
     * starts, which the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAuthResult(result)
    }

    /**
     * Only RESULT_OK from the keyguard screen opens the link. A cancel or a null result does
     * nothing.
     */
    private fun onAuthResult(result: ActivityResult?) = if (result != null && result.resultCode == RESULT_OK) {
        viewModel.emitUriFromUrl()
    } else Unit

    private fun onNavigationClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun bindObservers() = with(viewModel) {

        paymentItems.observeNonNull(this@PaymentHistoryActivity) {
            // This rebuilds the rows in contentLayout from the whole current list each time it is
            // delivered.
            MedicineInfoBinder.bindItems(binding.contentLayout, it, 21, layout.item_payment)
        }

        authRequests.observeNonNull(this@PaymentHistoryActivity) {
            when {
                // A prompt that allows only DEVICE_CREDENTIAL is supported by BiometricPrompt only
                // from API 30. Below that, the keyguard path is used.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> with(
                    BiometricPrompt(
                        this@PaymentHistoryActivity,
                        this@PaymentHistoryActivity.mainExecutor,
                        biometricCallback
                    )
                ) {
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(string.finger_print_cofirm_dialog_body_text))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                        .build()
                    authenticate(promptInfo)
                }

                // Older devices confirm the credential through the keyguard screen
                else -> {
                    // createConfirmDeviceCredentialIntent returns null when no secure lock screen
                    // is set. In that case the link opens directly.
                    val manager = getSystemService("keyguard") as KeyguardManager
                    manager.createConfirmDeviceCredentialIntent(null, null)
                        ?.let {
                            activityLauncher.launch(it)
                        } ?: emitUriFromUrl()
                }
            }
        }

        openUriEvents.observeNonNull(this@PaymentHistoryActivity) {
            startActivity(Intent(Intent.ACTION_VIEW, it))
        }

        // This runs when the view model reports onExpired, and shows a single OK dialog.
        errors2.observeNonNull(this@PaymentHistoryActivity) {
            DialogHelper2.INSTANCE.showPositiveDialog(
                this@PaymentHistoryActivity,
                "",
                getString(string.payment_auth_failed_dialog_message_body),
                getString(string.ok)
            )
            {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before bindObservers, because the list observer reads
        // it.
        binding = DataBindingUtil.setContentView<PaymentHistoryBinding>(this, layout.activity_payment_history)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Registering the view model as a lifecycle observer makes its onStart run, which loads
        // the payments.
        lifecycle.addObserver(viewModel)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        bindObservers()
    }


}
