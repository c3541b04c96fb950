/*
 * Lets a signed-in user manage their account by confirming their device credential before the mail
 * or password editor opens, and by routing view-model events to dialogs, toasts, deletion and
 * alarm handling. The view model is bound to the layout and sends one-shot LiveData events that
 * this activity observes once in onCreate. From API 30 onwards the check uses a BiometricPrompt
 * limited to DEVICE_CREDENTIAL. Older versions use the KeyguardManager confirm-credential intent
 * instead. Both paths end in the same editor launch and skip the check when the device has no
 * credential set.
 */
package com.oblevel.okusuri.ui.myPage.account

import app.alarm.AlarmScheduler
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import com.oblevel.okusuri.enums.ActivationStateTypeEnum
import com.oblevel.okusuri.rest.dto.response.Account
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteActivity
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditActivity
import com.oblevel.okusuri.ui.tutorial.TutorialActivity
import app.databinding.AuthedAccountManageBinding
import app.dialog.DialogHelper2
import app.bindingadapters.ui.observeNonNull
import app.bindingadapters.ui.requireValue
import com.oblevel.okusuri.R

class AuthedAccountManageActivity : AuthedAccountBaseActivity() {

    /**
     * The instance is scoped to this activity by viewModels(), so it survives configuration
     * changes; each re-created activity registers fresh observers on it.
     */
    private val viewModel: AuthedAccountManageViewModel by viewModels()
    /**
     * Assigned in onCreate; reading it before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AuthedAccountManageBinding

    private fun observeAlarmEvents() {
        // Passes the user's choice back through the emitter: true for the positive button, false
        // for the negative one.
        viewModel.toastEventLive.observeNonNull(this) { emitter ->
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this,
                "",
                getString(R.string.CONFIRM_TITLE_ALARM),
                getString(R.string.CONFIRM_DIALOG_MESSAGE),
                { emitter.onResult(true) },
                getString(R.string.DIALOG_POSITIVE),
                { emitter.onResult(false) },
            )
        }
        // Alarms are cancelled first, then the tutorial opens, and the toast is shown last.
        viewModel.alarmResultEventLive.observeNonNull(this) { alarmId ->
            AlarmScheduler(this).cancelAlarms(alarmId)
            TutorialActivity.start(this)
            Toast.makeText(this, R.string.ALARM_DISABLED_TOAST, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only ERROR_NO_DEVICE_CREDENTIAL opens the editor, so a user with no lock screen still gets
     * through. Every other error, such as a cancel, leaves the user on this screen.
     */
    private val mailCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            when (errorCode) {
                BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> openMailEdit()
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            openMailEdit()
        }

        // Left empty because a single failed attempt does not close the prompt, and the user can
        // retry.
        override fun onAuthenticationFailed() {
        }
    }
    /**
     * Registered in a property initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires. The editor opens only on RESULT_OK, so a cancelled
     * credential screen does nothing.
     */
    private val mailLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                openMailEdit()
            }
        }

    private fun observeMailAuthEvent() {
        // This event starts the mail editor flow, not deletion.
        viewModel.deleteEventLive.observeNonNull(this) {
            // API 30 and above allow DEVICE_CREDENTIAL as the only authenticator, so the prompt
            // shows just the PIN, pattern or password screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val biometricPrompt =
                    BiometricPrompt(
                        this,
                        mainExecutor,
                        mailCallback
                    )
                val promptInfo =
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.BIOMETRIC_TITLE))
                        .setAllowedAuthenticators(DEVICE_CREDENTIAL)
                        .build()

                biometricPrompt.authenticate(promptInfo)
            } else {
                val keyguardManager =
                    getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // createConfirmDeviceCredentialIntent returns null when no secure lock screen is
                // set. That case falls through to opening the editor directly.
                val intent =
                    keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                if (intent != null) {
                    mailLauncher.launch(intent)
                } else {
                    openMailEdit()
                }
            }
        }
    }

    private fun observeDeleteEvent() {
        // This event opens the delete screen, while the mail and password flows are driven by
        // other events.
        viewModel.finishEventLive.observeNonNull(this) {
            AuthedAccountDeleteActivity.start(this)
        }
    }

    /**
     * Works like mailCallback but opens the password editor. It qualifies this because a plain
     * this would be the callback object.
     */
    private val passwordCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            when (errorCode) {
                BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> PasswordEditActivity.start(this@AuthedAccountManageActivity)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            PasswordEditActivity.start(this@AuthedAccountManageActivity)

        }

        override fun onAuthenticationFailed() {
        }
    }

    /**
     * Registered during construction for the same lifecycle reason as mailLauncher.
     */
    private val passwordLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                PasswordEditActivity.start(this)
            }
        }

    private fun observePasswordAuthEvent() {
        viewModel.confirmEventLive.observeNonNull(this) {
            // Same version split and null-intent fallback as the mail flow, ending in
            // PasswordEditActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val biometricPrompt =
                    BiometricPrompt(
                        this,
                        mainExecutor,
                        passwordCallback
                    )
                val promptInfo =
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.BIOMETRIC_TITLE))
                        .setAllowedAuthenticators(DEVICE_CREDENTIAL)
                        .build()

                biometricPrompt.authenticate(promptInfo)
            } else {
                val keyguardManager =
                    getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val intent =
                    keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                if (intent != null) {
                    passwordLauncher.launch(intent)
                } else {
                    PasswordEditActivity.start(this)
                }
            }
        }
    }

    private fun observeConfirmAndToast() {
        viewModel.mailEventLive.observeNonNull(this) { emitter ->
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this,
                "",
                getString(R.string.CONFIRM_TITLE_MAIL),
                getString(R.string.CONFIRM_DIALOG_MESSAGE),
                { emitter.onResult(true) },
                getString(R.string.DIALOG_POSITIVE),
                { emitter.onResult(false) },
            )
        }
        // Uses plain observe, unlike the other observers, so the toast shows on every emission
        // this LiveData delivers.
        viewModel.alarmEventLive.observe(this) {
            Toast.makeText(this, R.string.ALARM_SAVED_TOAST, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called once from onCreate, after the binding and lifecycle setup. Calling it again would add
     * duplicate observers and show duplicate dialogs.
     */
    private fun observeAllEvents() {
        observeDeleteEvent()
        observeMailAuthEvent()
        observePasswordAuthEvent()
        observeConfirmAndToast()
        observeAlarmEvents()
    }

    private fun openMailEdit() {
        // Takes the current email from emailState through requireValue and always opens the editor
        // in the ACTIVATED state.
        MailEditActivity.start(
            this,
            requireValue(viewModel.emailState),
            ActivationStateTypeEnum.ACTIVATED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding =
            DataBindingUtil.setContentView(this, R.layout.activity_authed_account_manage)
        // lifecycleOwner lets the layout's LiveData bindings refresh while this activity is
        // active.
        this.binding.viewModel = this.viewModel
        this.binding.lifecycleOwner = this
        // Forwards this activity's lifecycle callbacks to the view model, which is registered as
        // an observer.
        lifecycle.addObserver(this.viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        this.observeAllEvents()
    }

    companion object Launcher {
        fun start(activity: Context, account: Account) {
            val intent =
                Intent(activity, AuthedAccountManageActivity::class.java).apply {
                    // Account must be Parcelable or Serializable for this putExtra overload to
                    // compile.
                    this.putExtra("KEY_ACCOUNT", account)
                }
            activity.startActivity(intent)
        }

        /**
         * Puts no account extra. With CLEAR_TOP, if an instance is already in the task, the
         * activities above it are finished.
         */
        fun startWithClearTop(activity: Context) {
            val intent =
                Intent(activity, AuthedAccountManageActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            activity.startActivity(intent)
        }
    }
}
