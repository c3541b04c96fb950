/*
 * Hosts the home screen: a bottom grid menu switches between four tab fragments in one container,
 * and the activity turns HomeViewModel events into dialogs, permission requests, device-credential
 * checks and alarm scheduling. The companion starters put the initial tab, patient or alarm extras
 * on the intent. onCreate passes that intent to viewModel.initialize, and onNewIntent passes later
 * intents to handleNewIntent. The view model's bottomMenu value drives onBottomMenuSelected, which
 * reattaches a cached fragment by its tag or builds a new one. The public reload and refresh
 * methods find the current fragment by those same tags.
 */
package com.oblevel.okusuri.ui.home

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.oblevel.okusuri.enums.BottomMenuTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmFragment
import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookFragment
import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListFragment
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity
import com.oblevel.okusuri.ui.webView.WebViewActivity
import com.oblevel.okusuri.view.dialog.viewModel.MedicineNotebookTermsViewModel
import adapter.GridViewHelper
import app.alarm.AlarmScheduler
import app.medicine.model.MedicineMeasure
import app.databinding.HomeActivityBinding
import app.dialog.AcceptPushNotificationDialog
import app.dialog.DialogHelper2 as DialogHelper
import app.dialog.VariableLayoutDialogFragment
import app.dialog.YesNoFragment
import myPage.fragments.MyPageFragment
import com.oblevel.okusuri.R
import app.bindingadapters.ui.AccessibilityUtils
import app.bindingadapters.ui.observeNonNull

class HomeActivity : HomeActivityBase() {

    /**
     * The three starters differ only in task flags and extras; none of them waits for a result.
     */
    companion object {
        /**
         * 내부용
         *
         * @param activity Activity
         * @param clearTask 이전에 열려있는 액티비티를 모두 클리어
         */
        fun start(activity: Context, clearTask: Boolean = true) {
            // With clearTask true, CLEAR_TASK together with NEW_TASK empties the task so
            // HomeActivity becomes its only activity. NEW_TASK alone is still required when the
            // given Context is not an Activity.
            activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
                if (clearTask) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }

        /**
         * 외부용（플래그 따로 안 줘도 액티비티 정리 처리）
         *
         * @param activity Activity
         * @param patient 선택된 환자
         */
        fun startWithPatient(activity: Context, patient: Patient) {
            // Always clears the task, even if the caller passes no flags. The patient and the
            // MedicineNotebook tab reach the view model only through the intent given to
            // initialize.
            activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // 초기 환자 정보
                putExtra("KEY_PATIENT", patient)
                // 초기 메뉴를 약수첩으로 설정
                putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineNotebook)
            })
        }

        /**
         * 알람에서 열기용
         *
         * @param activity Activity
         */
        fun startWithAlarm(activity: Context, patientId: Int? = null, alarmTime: Long? = null) {
            // Has no CLEAR_TASK, so any activities already in the task stay beneath this one. Both
            // ids default to null, and a null is put into the extras as it is.
            activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 초기 메뉴를 알람으로 설정
                putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineAlarm)
                putExtra("KEY_ALARM_PATIENT_ID", patientId)
                putExtra("KEY_ALARM_TIME", alarmTime)
            })
        }
    }

    // region UI
    private lateinit var binding: HomeActivityBinding

    /**
     * Called only from onCreate. onNewIntent hands its intent straight to the view model without
     * setIntent, so this keeps returning the launching intent.
     */
    private fun getLaunchParams(): Intent = intent

    /**
     * Sampled three times: at initialize, on every resume, and when the push-notification dialog
     * closes.
     */
    private fun isNotificationEnabled(): Boolean = hasNotificationPermission()

    /** Upcoming alarms (true) or the alarm tab (false) need exact alarms: ask for them when not allowed. */
    private fun setAlarmEnabled(newMedicine: Boolean) {
        // Does nothing when exact alarms are already allowed; the flag is only passed on to the
        // rationale.
        if (!canScheduleExactAlarm()) showExactAlarmRationale(newMedicine)
    }

    /**
     * Passes the grant Boolean from the base helper through unchanged.
     */
    private fun requestRuntimePermissions(permissions: Array<String>, onResult: (Boolean) -> Unit) =
        requestPermissionsWithCallback(permissions) { onResult(it) }

    /**
     * Created lazily on first access (binding.setViewModel in onCreate) and kept across
     * configuration changes.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Each observer below is bound to this activity's lifecycle, so callbacks stop once it is
     * destroyed.
     */
    private fun observeViewModel() {
        // 하단 메뉴 관련
        viewModel.alarmList.observeNonNull(this) { items ->
            // 21: 바인딩 변수 ID
            GridViewHelper.setItems(binding.gridView, items, 21, R.layout.item_top_button_navigation) { item ->
                // 모델에 들어있는 type 정보를 사용하여 선택 처리
                viewModel.onBottomMenuClicked(BottomMenuTypeEnum.values()[item.first as Int])
            }
        }

        // Every tab switch goes through here, whether it came from a grid click, from initialize
        // or from a new intent.
        viewModel.bottomMenu.observeNonNull(this) { type ->
            onBottomMenuSelected(type!!)
        }

        // dialog is declared before the listener because the listener must dismiss a dialog that
        // exists only after showDialog returns.
        viewModel.bottomMenuEvents.observeNonNull(this) { bottomMenu ->
            var dialog: VariableLayoutDialogFragment<*>? = null
            val listener = object : MedicineNotebookTermsViewModel.Listener {
                override fun onAccept() {
                    // The requested menu is handed back so the view model can continue the switch
                    // that the terms dialog interrupted.
                    viewModel.onMedicineNotebookTermsAccepted(bottomMenu)
                    dialog?.dismiss()
                }

                // Leaves the terms dialog open, so the user returns to it after reading the terms.
                override fun onViewTerms() {
                    WebViewActivity.start(
                        this@HomeActivity,
                        getString(R.string.menu_medical_notebook_use_terms),
                        "https://pharmacy-app.example/webview/medical_notebook_privacy_policy"
                    )
                }

                // Declining only closes the dialog; the requested tab switch is not passed on.
                override fun onDecline() {
                    dialog?.dismiss()
                }
            }
            dialog = VariableLayoutDialogFragment.showDialog(
                supportFragmentManager,
                MedicineNotebookTermsViewModel(listener),
                R.layout.dialog_medicine_notebook_terms,
                21
            )
        }

        // Asks for device-credential confirmation. Every success path ends in
        // viewModel.onDeviceAuthenticated.
        viewModel.alarmErrorEvents.observeNonNull(this) {
            // Allowing DEVICE_CREDENTIAL alone in BiometricPrompt is supported only from API 30.
            // Older devices use the KeyguardManager intent instead, whose result comes back
            // through activityLauncher. That intent is null when no secure lock screen is set, and
            // in that case the check counts as passed at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val auth = BiometricPrompt(
                    this,
                    mainExecutor,
                    authCallback,
                )
                val info = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.biometric_prompt_title))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build()
                auth.authenticate(info)
            } else {
                (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).let { keyguard ->
                    @Suppress("DEPRECATION")
                    keyguard.createConfirmDeviceCredentialIntent(null, null)?.let { intent ->
                        activityLauncher.launch(intent)
                    } ?: viewModel.onDeviceAuthenticated()
                }
            }
        }

        // An exit confirmation: Close finishes the activity and Cancel leaves everything as it is.
        viewModel.events.observeNonNull(this) {
            DialogHelper.INSTANCE.showPositiveNegativeDialog(
                this,
                "",
                getString(R.string.confirm_exit_app),
                getString(R.string.btn_close),
                { finish() },
                getString(R.string.btn_cancel),
                { /* 처리 없음 */ }
            )
        }

        // Declining does nothing, so no prescription send stays pending.
        viewModel.notebookEvents.observeNonNull(this) {
            YesNoFragment { decision: Boolean ->
                // Yes면 서버에 전송
                if (decision) viewModel.sendPrescription()
            }.show(supportFragmentManager, "SuggestSendPrescriptionDialog")
        }

        // findFragmentByTag also finds a detached fragment, so the pharmacy list gets this even
        // while another tab is shown. If the tab was never created, the safe cast turns the event
        // into a no-op.
        viewModel.sendPrescriptionEvents.observeNonNull(this) {
            (supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.PrimaryCare.fragmentTag) as? PharmacyListFragment)
                ?.sendPrescription()
        }

        // onPushNotificationDialogClosed runs right away with the current permission state. The
        // system permission answer arrives later, through acceptNotifications.
        viewModel.patientErrorEvents.observeNonNull(this) {
            AcceptPushNotificationDialog { decision: Boolean ->
                // 수락하면 알림 권한 요청
                if (decision) requestPostNotifications()
                viewModel.onPushNotificationDialogClosed(isNotificationEnabled())
            }.show(supportFragmentManager, "AcceptPushNotificationDialog")
        }

        // Only MedicineMeasure entries are checked; any other item types in the list are ignored.
        viewModel.alarmListEvents.observeNonNull(this) { alarms ->
            if (AlarmScheduler(this).hasUpcomingAlarms(alarms.filterIsInstance<MedicineMeasure>())) {
                setAlarmEnabled(true)
            }
        }

        // Unlike the alarm-list path, this asks about exact alarms without checking for upcoming
        // alarms.
        viewModel.medicineEvents.observeNonNull(this) {
            setAlarmEnabled(false)
        }

        // The result of rescheduling is reported straight back to the view model.
        viewModel.settingEvents.observeNonNull(this) { list ->
            viewModel.onAlarmsScheduled(AlarmScheduler(this).reschedule(list))
        }
    }

    /**
     * 하단 메뉴 선택 처리
     *
     * @param type 메뉴 유형
     */
    private fun onBottomMenuSelected(type: BottomMenuTypeEnum) {
        title = getString(type.label)
        // Expands the app bar with animation so each tab opens with the toolbar visible.
        binding.appBar.setExpanded(true, true)
        // commit schedules the transaction asynchronously, so the selection flags updated after
        // this block change before the new fragment is actually shown.
        supportFragmentManager.commit {
            supportFragmentManager.primaryNavigationFragment?.let {
                // Detach destroys the fragment's view but keeps the fragment and its tag in the
                // manager, which lets a later switch reattach it.
                detach(it)
            }
            val fragment = supportFragmentManager.findFragmentByTag(type.fragmentTag)
            // A cached fragment is reused unless the view model has asked for a reload.
            if (fragment != null && !this@HomeActivity.viewModel.needsFragmentReload()) {
                attach(fragment)
                setPrimaryNavigationFragment(fragment)
            } else {
                // On reload the stale fragment is removed and the flag is cleared, so later
                // switches go back to reusing the new instance.
                fragment?.apply {
                    remove(this)
                    viewModel.setNeedsFragmentReload(false)
                }
                // The when covers every enum constant, so adding a tab type needs a new branch
                // here.
                val newFragment = when (type) {
                    BottomMenuTypeEnum.PrimaryCare -> PharmacyListFragment.newInstance()
                    BottomMenuTypeEnum.MedicineNotebook -> {
                        // The patient may be null here; it is passed to newInstance either way.
                        val patient = viewModel.patient.value as Patient?
                        patient.let {
                            MedicineNotebookFragment.newInstance(it)
                        }
                    }

                    BottomMenuTypeEnum.MedicineAlarm -> {
                        val patientId = viewModel.alarmPatientId.value as Int?
                        val alarmTime = viewModel.alarmTime.value as Long?
                        MedicineAlarmFragment.newInstance(patientId, alarmTime)
                    }

                    BottomMenuTypeEnum.MyPage -> {
                        MyPageFragment.newInstance()
                    }
                }
                // The tag registered here is the key that every later lookup in this class uses.
                replace(R.id.content, newFragment, type.fragmentTag)
                setPrimaryNavigationFragment(newFragment)
            }
        }

        // 선택 상태 업데이트
        viewModel.alarmList.forEach { item ->
            item.selectedFlag.set(item.type == type)
        }
    }

    /**
     * 알림 권한 요청
     */
    private fun requestPostNotifications() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33. Below that,
        // acceptNotifications never runs and the checked flag is not set.
        if (Build.VERSION.SDK_INT < 33) {
            return
        }
        requestRuntimePermissions(arrayOf("android.permission.POST_NOTIFICATIONS")) {
            // Runs whether the permission was granted or denied.
            acceptNotifications(this, it)
        }
    }

    private fun handleSettingsResult(activity: HomeActivity, result: ActivityResult?) {
        // Only RESULT_OK counts as confirmed. A cancelled confirmation leaves the view model
        // uninformed.
        if (result?.resultCode == RESULT_OK) {
            // 기기 인증 성공
            activity.viewModel.onDeviceAuthenticated()
        }
    }

    /**
     * The grant result b is ignored; only the fact that the question was asked is recorded.
     */
    private fun acceptNotifications(activity: HomeActivity, b: Boolean?) {
        activity.viewModel.setNotificationPermissionChecked(true)
    }
    // endregion

    // region Callback
    /**
     * 생체 인증 콜백
     */
    private val authCallback =
        object : BiometricPrompt.AuthenticationCallback() {

            // Only a missing device credential counts as passed, matching the null keyguard intent
            // on older APIs. Other errors, such as the user cancelling, are dropped.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // 기기 자격 증명이 설정되지 않은 경우
                if (errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) runOnUiThread {
                    viewModel.onDeviceAuthenticated()
                }
            }

            // The prompt stays open after a failed attempt, so nothing is done here.
            override fun onAuthenticationFailed() {}

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // BiometricPrompt runs its callbacks on the executor passed in, so the ViewModel
                // call is posted to the main thread.
                runOnUiThread {
                    viewModel.onDeviceAuthenticated()
                }
            }
        }

    /**
     * 다른 액티비티 호출 런처
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 기기 인증 화면에서 돌아오는 콜백
            handleSettingsResult(this, result)
        }
    // endregion

    // region Function
    /**
     * 툴바/앱바 초기화
     */
    private fun initAppBar() {
        // Marks the app bar as a heading for accessibility services.
        binding.appBar.let { bar ->
            AccessibilityUtils.markAsHeading(bar)
        }
    }

    /**
     * 앱바에 접근성 포커스 설정
     */
    fun showAppBar() {
        // Public; moves accessibility focus to the app bar, for example after content changes.
        binding.appBar.let { bar ->
            AccessibilityUtils.setAccessibilityFocus(bar)
        }
    }

    /**
     * 약국 목록 Fragment에 목록 갱신 요청
     */
    fun reloadPharmacyList(){
        // Acts only while the pharmacy tab is current; === on enum constants is the same as ==.
        if (viewModel.bottomMenu.value === BottomMenuTypeEnum.PrimaryCare) {
            val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.PrimaryCare.fragmentTag)
            fragment?.let {
                (it as PharmacyListFragment).reloadList()
            }
        }
    }

    /**
     * 현재 표시 중인 Fragment 갱신
     */
    fun refreshCurrentFragment() {
        // The swipe spinner is stopped first, whether or not any fragment gets refreshed.
        binding.swipeRefresh.isRefreshing = false
        // The is-checks skip a missing fragment, and else covers a null bottomMenu value.
        when (viewModel.bottomMenu.value) {
            BottomMenuTypeEnum.PrimaryCare -> {
                val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.PrimaryCare.fragmentTag)
                if (fragment is PharmacyListFragment) {
                    fragment.refresh()
                }
            }

            BottomMenuTypeEnum.MedicineNotebook -> {
                val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.MedicineNotebook.fragmentTag)
                if (fragment is MedicineNotebookFragment) {
                    fragment.refresh()
                }
            }

            BottomMenuTypeEnum.MedicineAlarm -> {
                val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.MedicineAlarm.fragmentTag)
                if (fragment is MedicineAlarmFragment) {
                    fragment.refresh()
                }
            }

            BottomMenuTypeEnum.MyPage -> {
                val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.MyPage.fragmentTag)
                if (fragment is MyPageFragment) {
                    fragment.refresh()
                }
            }

            else -> {
                // 아무 것도 안 함
            }
        }
    }

    /**
     * 약 알람 설정 화면을 엽니다
     */
    fun openMedicineAlarmSetting() {
        // The settings screen opens only when the alarm tab is current and its fragment has a
        // selected patient.
        if (viewModel.bottomMenu.value === BottomMenuTypeEnum.MedicineAlarm) {
            val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.MedicineAlarm.fragmentTag)
            if (fragment != null) {
                val patient = (fragment as MedicineAlarmFragment).selectedPatient
                patient?.let{
                    MedicineAlarmSettingActivity.launcher.start(this, patient)
                }
            }
        }
    }

    /**
     * 약수첩 화면 갱신
     */
    fun reloadMedicineNotebook(){
        // Same guard as reloadMedicineNotebookData; the two differ only in the fragment method
        // called.
        if (viewModel.bottomMenu.value === BottomMenuTypeEnum.MedicineNotebook) {
            val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.MedicineNotebook.fragmentTag)
            fragment?.let {
                (it as MedicineNotebookFragment).reloadNotebook()
            }
        }
    }

    /**
     * 약수첩 데이터 다시 읽기
     */
    fun reloadMedicineNotebookData(){
        if (viewModel.bottomMenu.value === BottomMenuTypeEnum.MedicineNotebook) {
            val fragment = supportFragmentManager.findFragmentByTag(BottomMenuTypeEnum.MedicineNotebook.fragmentTag)
            fragment?.let {
                (it as MedicineNotebookFragment).reloadNotebookData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.setViewModel(viewModel)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        binding.setActivity(this)
        // The toolbar becomes the action bar, which is where the title set in onBottomMenuSelected
        // appears.
        setSupportActionBar(binding.toolbar)
        initAppBar()
        // The observers are attached before initialize, so the values it publishes find
        // subscribers. They are delivered once the activity is started.
        observeViewModel()

        // ViewModel 초기 시작
        viewModel.initialize(getLaunchParams(), isNotificationEnabled())

        // 뒤로 가기 버튼 처리
        onBackPressedDispatcher.addCallback(this) {
            // This enabled callback takes over back presses, so the activity finishes only when
            // the view model leads to it, such as through the exit dialog.
            viewModel.onBackKeyPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission and exact-alarm states are sampled again because the user may change them
        // in system settings while away.
        viewModel.onScreenResumed(isNotificationEnabled(), canScheduleExactAlarm())
    }

    // ★★★ onNewIntent 오버라이드
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents go only to the view model; the activity's own intent property keeps the
        // launching one.
        viewModel.handleNewIntent(intent)
    }
    // endregion
}
