/*
 * Shows the payment screen for one shop and payment code and guards opening a payment URL behind
 * device credential confirmation. onCreate reads the shop name, binds the layout to
 * PaymentViewModel and registers the view model as a lifecycle observer before wiring the
 * observers. When urlChanged fires, API 30 and later use BiometricPrompt with device credentials
 * only, while older versions launch the keyguard confirm screen, or open at once when no such
 * screen exists. A successful path calls openSelectedUrl, whose openUri event starts an
 * ACTION_VIEW intent. start supplies both extras the view model reads.
 */
package com.oblevel.okusuri.ui.chat.payment

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import ui.linear.MedicineInfoBinder
import com.oblevel.okusuri.R
import app.databinding.PaymentBinding
import app.dialog.DialogHelper2
import app.bindingadapters.ui.observeNonNull

class PaymentActivity : PaymentBaseActivity() {
	private val viewModel by viewModels<PaymentViewModel>()
	private lateinit var binding: PaymentBinding
	private val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
		override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
			// A device with no lock screen set still opens the URL. Other errors, such as the user
			// cancelling, leave it closed.
			if (errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
				viewModel.openSelectedUrl()
			}
		}

		override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
			viewModel.openSelectedUrl()
		}

		override fun onAuthenticationFailed() {}
	}
	/**
	 * Registered as a field so registration happens before the activity starts, as the activity
	 * result API requires.
	 */
	private val credentialLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it?.resultCode == Activity.RESULT_OK) {
			viewModel.openSelectedUrl()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Extras and the shop name are required. Starting this activity without them throws.
		val args = intent.extras!!
		val shopName = args.getString("KEY_SHOP_NAME")!!
		binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
		setScrollView(binding.scrollView)
		binding.viewModel = viewModel
		binding.lifecycleOwner = this
		// Registering the view model is what drives its onStart, which loads the payment detail.
		lifecycle.addObserver(viewModel)
		title = shopName
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener(::onBackClicked)
		observeViewModel()
	}

	private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
		onBackPressedDispatcher.onBackPressed()
	}

	private fun observeViewModel() {
		viewModel.history.observeNonNull(this) {
			MedicineInfoBinder.bind(binding.historyList, it, 21, R.layout.item_payment)
		}
		viewModel.urlChanged.observeNonNull(this) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				// The callbacks run on the main thread's executor. openSelectedUrl only
				// posts, so it can run there.
				val executor = mainExecutor
				BiometricPrompt(this, executor, biometricCallback).authenticate(
					BiometricPrompt.PromptInfo.Builder()
						.setTitle(getString(R.string.biometricTitle))
						.setAllowedAuthenticators(DEVICE_CREDENTIAL).build()
				)
			} else {
				val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
				// createConfirmDeviceCredentialIntent returns null when no secure lock screen is
				// set, so the URL then opens without confirmation.
				km.createConfirmDeviceCredentialIntent(null, null)?.let(credentialLauncher::launch)
					?: viewModel.openSelectedUrl()
			}
		}
		// An expired payment only shows an error dialog with an empty title and a no-op confirm
		// action. The screen stays open.
		viewModel.back.observeNonNull(this) {
			DialogHelper2.INSTANCE.showPositiveDialog(
				this, "", getString(R.string.errorMessage),
				getString(R.string.confirm)
			) {}
		}
		viewModel.openUri.observeNonNull(this) {
			startActivity(Intent(Intent.ACTION_VIEW, it))
		}
	}

	companion object {
		/**
		 * The extra keys must match those PaymentViewModel reads with !! from its saved state.
		 */
		fun start(activity: Activity, shopName: String, code: String) {
			val intent = Intent(activity, PaymentActivity::class.java)
			intent.putExtra("KEY_SHOP_NAME", shopName)
			intent.putExtra("KEY_PAYMENT_CODE", code)
			activity.startActivity(intent)
		}
	}
}
