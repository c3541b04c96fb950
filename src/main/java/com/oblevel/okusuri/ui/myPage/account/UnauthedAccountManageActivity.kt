/*
 * Runs the account screen shown before sign-in. It binds the layout to
 * UnauthedAccountManageViewModel and turns that model's events into dialogs, a toast and
 * navigation. A login event starts a device-credential check: BiometricPrompt on Android 11 and
 * later, and a KeyguardManager intent on older versions. Each path that confirms the user, or
 * finds no lock set, ends in openMailEdit. All observers are registered once in onCreate with this
 * activity as their owner.
 */
package com.oblevel.okusuri.ui.myPage.account

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.bindingadapters.ui.requireValue
import app.databinding.AccountManageBaseBinding
import com.oblevel.okusuri.R
import app.dialog.DialogHelper2
import app.ui.dialog.ConfirmDialog
import com.oblevel.okusuri.enums.ActivationStateTypeEnum
import com.oblevel.okusuri.rest.dto.response.Account
import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteActivity
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity

/**
 * アカウント管理画面 認証前
 */
class UnauthedAccountManageActivity : FollowUpChoice() {
    companion object {
        /**
         * アカウント情報を渡して起動する
         */
        fun start(activity: Activity, account: Account?) {
            // KEY_ACCOUNT is the same key that AuthedAccountManageViewModel reads from its
            // SavedStateHandle. A null account is still put as an extra.
            val intent =
                Intent(activity, UnauthedAccountManageActivity::class.java).apply {
                    putExtra("KEY_ACCOUNT", account)
                }
            activity.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP を付けて起動する
         */
        fun startWithClearTop(activity: Context) {
            // No account extra is put here. CLEAR_TOP clears any activities above an existing
            // instance of this screen in the task.
            val intent =
                Intent(activity, UnauthedAccountManageActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

            activity.startActivity(intent)
        }
    }

    private lateinit var binding: AccountManageBaseBinding

    private val viewModel: UnauthedAccountManageViewModel by viewModels()

    /** 生態認証コールバック 本人確認が使用できる端末： Android 10 (API レベル 29)では使用できない */
    private val biometricCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Only the no-credential error goes on, because with no lock set there is nothing
                // to confirm. A cancel or any other error leaves the screen as it is.
                if (errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
                    openMailEdit()
                }
            }

            // A rejected attempt is ignored, and the prompt stays open for another try.
            override fun onAuthenticationFailed() {}

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                openMailEdit()
            }

        }

    /** 端末認証画面の結果を受け取る */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    /**
     * The launcher above is created at construction, before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK opens mail edit; a cancel or a null
     * result does nothing.
     */
    private fun handleActivityResult(activityResult: ActivityResult?) {
        (activityResult?.resultCode == Activity.RESULT_OK).takeIf { it }?.let { openMailEdit() }
    }

    /** 本人確認を開始する */
    private fun observeBiometricAuth() {
        // Each login event starts one check, and each success path ends in openMailEdit.
        viewModel.loginEventLive.observeNonNull(this) {
            when {
                // Android 11(API レベル 30)からパターン、PIN、暗証番号の代替認証ができる
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    // BiometricPrompt delivers the callbacks on this executor, the main thread.
                    BiometricPrompt(this, mainExecutor, biometricCallback).run {
                        // Only DEVICE_CREDENTIAL is allowed, so the user confirms with a PIN,
                        // pattern or password rather than a biometric. BiometricPrompt accepts
                        // that setting alone only from API 30, which is why the code branches
                        // here.
                        authenticate(
                            BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.deviceCredentialPromptTitle))
                                .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                                .build()
                        )
                    }
                }
                // Android 10(API レベル 29)以下は自前で代替認証を起動する
                else -> {
                    (getSystemService(KEYGUARD_SERVICE) as KeyguardManager).run {
                        // A null intent means no secure lock is set, so mail edit opens with no
                        // check. Otherwise the answer arrives in handleActivityResult.
                        createConfirmDeviceCredentialIntent(null, null)?.let(activityResultLauncher::launch)
                            ?: openMailEdit()
                    }
                }
            }
        }
    }

    /** 各種画面遷移にかかわる処理 */
    private fun observeNavigation() {
        // ダイアログ表示
        viewModel.backEventLive.observeNonNull(this) {
            ConfirmDialog(this).show()
        }
        // アカウント削除画面への遷移
        viewModel.cancelEventLive.observeNonNull(this) {
            UnauthedAccountDeleteActivity.start(this)
        }
    }

    /** ダイアログ関連の処理 */
    private fun observeDialogAndToast() {
        // 確認ダイアログ
        viewModel.confirmEventLive.observeNonNull(this) {
            // The buttons answer through onResult: the positive button sends true and the negative
            // button sends false. The title is empty.
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this, "",
                getString(R.string.confirmDialogMessage), getString(R.string.confirmDialogPositive), { it.onResult(true) },
                getString(R.string.confirmDialogNegative), { it.onResult(false) }
            )
        }
        // トースト表示
        viewModel.deleteEventLive.observe(this) {
            Toast.makeText(this, R.string.toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 各種イベント受信・処理
     */
    private fun observeAll() {
        // Runs once from onCreate. Calling it again would add a second observer for each event,
        // and every reaction would happen twice.
        observeNavigation()         // 各種画面遷移
        observeBiometricAuth()      // 生態認証
        observeDialogAndToast()     // ダイアログ関係とトースト
    }

    /**
     * The unused View parameter lets this method serve as the toolbar's click listener by
     * reference.
     */
    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Sends the toolbar arrow through the same dispatcher as the system back key, so any
        // registered back callbacks still apply.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun openMailEdit() {
        // Passes the address the view model holds at this moment, with PENDING. It is reached
        // after a biometric success, a missing credential, a keyguard RESULT_OK, or a missing
        // keyguard intent.
        MailEditActivity.start(this, viewModel.emailLiveData.requireValue(), ActivationStateTypeEnum.PENDING)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unauthed_account_manage)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update after the
        // first bind.
        binding.lifecycleOwner = this
        // Lets the view model receive this activity's lifecycle callbacks, such as onStart.
        lifecycle.addObserver(viewModel)

        // アクションバーをツールバーとして使用する
        setSupportActionBar(binding.toolbar)
        //　ナビゲーションアイコンのタップ処理
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        observeAll()
    }
}
