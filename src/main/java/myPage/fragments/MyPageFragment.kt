/*
 * Shows the my page screen and turns events from MyPageViewModel into on-screen actions.
 * onCreateView inflates the data-bound layout, binds the view model, adds it as a lifecycle
 * observer and then calls observeAll. observeAll subscribes to the view model's LiveData streams
 * with the view lifecycle owner. Each emission binds a list of names into the top or bottom
 * layout, shows a dialog, starts an activity or custom tab, clears notifications, or starts device
 * credential confirmation. A successful confirmation, from either the biometric callback or the
 * activity result launcher, goes back to the view model as setNotificationEnabled(false).
 */
package myPage.fragments

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.bindingadapters.ui.addUserAgentHeader
import app.bindingadapters.ui.observeNonNull
import app.databinding.MyPageBinding
import com.oblevel.okusuri.R
import app.dialog.DialogHelper2
import app.navigation.SettingsNavigator
import com.oblevel.okusuri.enums.ActivationStateTypeEnum
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.response.Account
import com.oblevel.okusuri.ui.home.myPage.MyPageViewModel
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageActivity
import com.oblevel.okusuri.ui.myPage.account.GuestAccountManageActivity
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageActivity
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditActivity
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportActivity
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity
import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryActivity
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryActivity
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity
import com.oblevel.okusuri.ui.webView.WebViewActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import ui.linear.MedicineInfoBinder

class MyPageFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; scrollToTop and the list observers read it, so calling scrollToTop
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyPageBinding
    /**
     * Held in this fragment's ViewModelStore by viewModels(), so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: MyPageViewModel by viewModels()
    /**
     * BiometricPrompt delivers these callbacks on the executor passed to its constructor, here the
     * main thread executor.
     */
    private val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Only a missing device credential turns the setting off; other errors, such as the
            // user cancelling the prompt, leave it unchanged.
            if (errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
                // 端末の認証情報が設定されていない場合の処理
                viewModel.setNotificationEnabled(false)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            viewModel.setNotificationEnabled(false)
        }

        // A single rejected attempt keeps the prompt open, so nothing changes here.
        override fun onAuthenticationFailed() {
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, as
     * the Activity Result API requires; only the path for versions below Android 11 in
     * authenticateUser launches it.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCredentialResult(result)
    }

    companion object {
        /**
         * Arguments are an empty Bundle, and nothing in this class reads them.
         */
        fun newInstance(): MyPageFragment {
            return MyPageFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private fun onCredentialResult(
        result: ActivityResult?
    ) {
        // A null result, or any code other than RESULT_OK such as the user backing out of the lock
        // screen, leaves the setting unchanged.
        if (result?.resultCode == Activity.RESULT_OK) {
            viewModel.setNotificationEnabled(false)
        }
    }

    private fun authenticateUser() {
        // Each non-null emission starts a new confirmation; the emitted value itself is not used.
        observeNonNull(viewModel.notificationPermissionGranted, viewLifecycleOwner) {
            // Android 11 以降は BiometricPrompt、それ以前は KeyguardManager で端末認証を行う
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val biometricPrompt = BiometricPrompt(
                    requireActivity(),
                    ContextCompat.getMainExecutor(requireContext()),
                    biometricCallback
                )

                // With DEVICE_CREDENTIAL as the only authenticator, the prompt asks for the PIN,
                // pattern or password, and no negative button is set because that authenticator
                // type does not allow one.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.deviceAuthTitle))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build()

                biometricPrompt.authenticate(promptInfo)
            } else {
                val keyguardManager =
                    requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Null title and description leave the system's default text; the call returns
                // null when no secure lock screen is set, which the else branch below handles.
                val authIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)

                val intent = authIntent
                if (intent != null) {
                    activityLauncher.launch(intent)
                } else {
                    // 端末のロック画面が設定されていない場合の処理
                    viewModel.setNotificationEnabled(false)
                }
            }
        }
    }

    private fun observeNotificationCleared() {
        // Whenever termsRequest emits, every notification this app has posted is cancelled and a
        // short toast confirms it.
        observeNonNull(viewModel.termsRequest, viewLifecycleOwner) {
            NotificationManagerCompat.from(requireContext()).cancelAll()
            Toast.makeText(requireContext(), R.string.notificationsClearedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeDialogs() {
        // The emitted value collects the user's answer: OK reports true and Cancel reports false
        // through onResult.
        observeNonNull(viewModel.notificationPermissionRequest, viewLifecycleOwner) {
            DialogHelper2.INSTANCE.showFragmentDialog(
                this@MyPageFragment,
                "",
                getString(R.string.my_page_notebook_lock_confirm),
                false,
                getString(R.string.ok),
                { it.onResult(true) },
                getString(R.string.cancel),
                { it.onResult(false) },
                null, null,
            )
        }

        // This dialog and the favorite shop limit dialog below only inform the user, so their
        // button handlers are empty.
        observeNonNull(viewModel.patientLimitReachedLive, viewLifecycleOwner) {
            DialogHelper2.INSTANCE.showPositiveFragmentDialog(
                this@MyPageFragment,
                getString(R.string.patientLimitTitle),
                getString(R.string.patientLimitMessage),
                getString(R.string.ok)
            ) { }
        }

        observeNonNull(viewModel.favoriteShopLimitReachedLive, viewLifecycleOwner) {
            DialogHelper2.INSTANCE.showPositiveFragmentDialog(
                this@MyPageFragment,
                getString(R.string.favoriteShopLimitTitle),
                getString(R.string.favoriteShopLimitMessage),
                getString(R.string.ok)
            ) { }
        }

        // Account deletion runs only from the OK button; Cancel does nothing.
        observeNonNull(viewModel.termsRequestEvent, viewLifecycleOwner) {
            DialogHelper2.INSTANCE.showPositiveNegativeFragmentDialog(
                this@MyPageFragment,
                "",
                getString(R.string.deleteConfirmMessage),
                getString(R.string.ok),
                { viewModel.deleteAccount() },
                getString(R.string.cancel)
            ) { }
        }
    }

    private fun observeNavigation() {
        // Each observer below maps one view model event to one screen, and it passes the emitted
        // value on only where the target takes one, as here with the selected patient.
        observeNonNull(viewModel.selectedPatientLive, viewLifecycleOwner) {
            PatientEditActivity.start(requireActivity(), it)
        }

        observeNonNull(viewModel.selectedFavoriteShopLive, viewLifecycleOwner) {
            PharmacyManageActivity.start(requireActivity(), it)
        }

        observeNonNull(viewModel.patientEditRequestLive, viewLifecycleOwner) {
            PrescriptionHistoryActivity.launch(requireActivity())
        }

        observeNonNull(viewModel.addPatientRequestLive, viewLifecycleOwner) {
            PatientRegisterActivity.start(requireActivity())
        }

        // The target screen depends on the account's activation state: NONE opens the guest
        // screen, PENDING the unauthed screen and ACTIVATED the authed screen, both with the
        // account; any other state opens nothing.
        observeNonNull(viewModel.favoriteShopsRequestLive, viewLifecycleOwner) { account ->
            when (account.activationState) {
                ActivationStateTypeEnum.NONE -> GuestAccountManageActivity.start(requireActivity())
                ActivationStateTypeEnum.PENDING -> UnauthedAccountManageActivity.start(
                    requireActivity(),
                    account
                )

                ActivationStateTypeEnum.ACTIVATED -> AuthedAccountManageActivity.start(
                    requireActivity(),
                    account
                )

                else -> {}
            }
        }

        observeNonNull(viewModel.addFavoriteShopRequestLive, viewLifecycleOwner) {
            RegisterPharmacyActivity.start(requireActivity())
        }

        observeNonNull(viewModel.patientSettingsRequestLive, viewLifecycleOwner) {
            SettingsNavigator(requireActivity()).openPatientSettings()
        }

        observeNonNull(viewModel.helpRequestLive, viewLifecycleOwner) {
            MedicineNotebookExportActivity.start(requireActivity())
        }

        observeNonNull(viewModel.historyRequestLive, viewLifecycleOwner) {
            MedicineNotebookImportActivity.start(requireActivity())
        }

        observeNonNull(viewModel.sendMedicineRequestLive, viewLifecycleOwner) {
            PaymentHistoryActivity.start(requireActivity())
        }

        // The emitted default times go to the edit screen as its starting values.
        observeNonNull(viewModel.defaultAlarmTimeLive, viewLifecycleOwner) { defaultTimes ->
            MedicineAlarmDefaultTimeEditActivity.start(requireActivity(), defaultTimes)
        }

        observeNonNull(viewModel.reminderRequestLive, viewLifecycleOwner) {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.privacyPolicy),
                "https://api.pharmacy-app.example/webview/privacy_policy"
            )
        }

        observeNonNull(viewModel.logoutRequestLive, viewLifecycleOwner) {
            // Opens the Play services open-source licenses list, with the licenses string passed
            // as the title extra.
            val intent = Intent(activity, OssLicensesMenuActivity::class.java)
            intent.putExtra(
                "title",
                getString(R.string.licenses)
            )
            requireActivity().startActivity(intent)
        }

        observeNonNull(viewModel.settingsRequestLive, viewLifecycleOwner) {
            SettingsNavigator(requireActivity()).openSettings()
        }

        observeNonNull(viewModel.medicineAlarmRequestLive, viewLifecycleOwner) {
            ContactFormActivity.start(requireActivity())
        }

        observeNonNull(viewModel.accountDeletedLive, viewLifecycleOwner) {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.notifications),
                "https://api.pharmacy-app.example/webview/notifications"
            )
        }

        //  PHRチェックシートをカスタムタブで開く
        observeNonNull(viewModel.accountLoadedLive, viewLifecycleOwner) {
            // Builds a default custom tab, adds the user agent header through the binding adapter
            // extension, then opens the check sheet page.
            CustomTabsIntent.Builder().build().also {
                it.addUserAgentHeader()
                it.launchUrl(
                    requireActivity(),
                    Uri.parse("https://www.pharmacy-app.example/webview/terms/phr-checksheet.html")
                )
            }
        }
    }

    private fun observeSelections() {
        // Each emission rebuilds the top list from the latest names; only the first value of a
        // click event is forwarded to the view model.
        observeNonNull(viewModel.patientNames, viewLifecycleOwner) {
            MedicineInfoBinder.bind(
                binding.topLayout,
                it,
                13,
                R.layout.my_page_list_item,
            ) { event ->
                viewModel.onPatientClicked(event.first)
            }
        }

        // The bottom list works the same way, with clicks routed to onFavoriteShopClicked.
        observeNonNull(viewModel.favoriteShopNames, viewLifecycleOwner) {
            MedicineInfoBinder.bind(
                binding.bottomLayout,
                it,
                13,
                R.layout.my_page_list_item,
            ) { event ->
                viewModel.onFavoriteShopClicked(event.first)
            }
        }
    }

    /**
     * Runs on every onCreateView; because each observer is tied to viewLifecycleOwner, it is
     * removed when the view is destroyed, so a recreated view does not collect duplicate
     * observers.
     */
    private fun observeAll() {
        observeSelections()
        observeDialogs()
        observeNavigation()
        authenticateUser()
        observeNotificationCleared()
    }

    /**
     * Asks the view model to reload the top data, then resets the scroll position so the screen
     * starts again at its first row.
     */
    fun scrollToTop() {
        viewModel.loadTopData()
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Alias used by callers that refresh the tab; it has exactly the same effect as scrollToTop.
     */
    fun refresh() = scrollToTop()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_page, container, false)
        binding.let { binding ->
            binding.setViewModel(viewModel)
            // Binding expressions observe LiveData with the fragment as owner.
            binding.lifecycleOwner = this

            // The view model observes the fragment's own lifecycle, not the view's.
            this@MyPageFragment.lifecycle.addObserver(viewModel)
            // observeAll runs after binding is assigned because the list observers write into its
            // layouts; the check sheet row below is looked up by id, and the !! throws if the
            // layout lacks it.
            observeAll()
            // The PHR check-sheet row under the menu.
            binding.root.findViewById<View>(R.id.phrCheckSheetRow)!!.setOnClickListener { viewModel.onPhrCheckSheetClicked() }
        }

        return binding.root
    }
}
