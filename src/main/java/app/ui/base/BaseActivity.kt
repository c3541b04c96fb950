/*
 * Gives every screen shared handling of runtime permissions, exact-alarm and notification settings
 * prompts, a loading overlay, and error dialogs driven by EventBus events. While started, the
 * screen is registered on the default EventBus, and error events open modal dialogs only while it
 * is resumed. The loading state is one ObservableBoolean; any change to it is sent to the main
 * thread, where it shows or hides a progress dialog whose background dims only after a delay.
 * Permission requests keep their callback in a field until onRequestPermissionsResult reports the
 * outcome, so each request must finish before the next one is made.
 */
package app.ui.base

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import app.alarm.AlarmScheduler
import app.bindingadapters.ui.ObservableBindings
import app.bindingadapters.ui.ActivityExtensionsKt.areNotificationsEnabled2
import com.oblevel.okusuri.R
import app.dialog.DialogHelper2
import event.FcmNotificationEvent
import event.ForbiddenAccountErrorEvent
import event.HideKeyboardEvent
import event.InAppReviewRequestEvent
import event.LoadingEvent
import event.NetworkErrorEvent
import event.OneSignalNotificationEvent
import event.RequireUpVersionErrorEvent
import event.ScrollViewEvent
import event.ServerMaintenanceErrorEvent
import event.ServerResponseErrorEvent
import callback.ResultCallback
import com.oblevel.okusuri.enums.ApiErrorEventTypeEnum
import com.oblevel.okusuri.enums.NotificationTypeEnum
import com.oblevel.okusuri.ui.chat.ChatActivity
import com.oblevel.okusuri.ui.home.HomeActivity
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Links requestPermissionsWithCallback to onRequestPermissionsResult; results that arrive with any
 * other request code are left to the superclass.
 */
private const val REQ_PERMISSIONS = 200

/**
 * Subclasses override handleApiError to choose what happens after an error dialog closes, and call
 * setScrollView to become targets of scroll events.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Stays null until a subclass passes one in; while it is null, ScrollViewEvent does nothing.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Rebuilt in setupProgressDialog on every onStart, so code that reads it must not run before
     * the first onStart.
     */
    private lateinit var progressDialog: AlertDialog
    /**
     * Holds only the latest caller: a second request made before the first result arrives replaces
     * the first callback.
     */
    private var permissionConsumer: (ResultCallback<Boolean>)? = null

    /**
     * Written by showLoading, LoadingEvent and onStop, and observed through the binding made in
     * setupProgressDialog.
     */
    private val loadingState = ObservableBoolean(false)
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so that hideProgressDialog can cancel the exact runnable that
     * showProgressDialog posted.
     */
    private val dimRunnable = Runnable { addDimFlag(this) }

    /**
     * Called when the user closes an API error dialog; the default does nothing, so the dialog
     * just closes.
     */
    open fun handleApiError(errorEventType: ApiErrorEventTypeEnum) {}

    /**
     * On Android 13 and later, a missing notification permission leads to the app settings dialog
     * instead of a system permission prompt.
     */
    fun requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (hasNotificationPermission()) return

        val message = this.getString(R.string.notificationPermissionName)
        showSettingsDialog(message)
    }

    /**
     * Below API 34 exact alarms are treated as allowed; from 34 on, the system AlarmManager is
     * asked.
     */
    fun canScheduleExactAlarm(): Boolean {
        return if (Build.VERSION.SDK_INT < 34) {
            true
        } else {
            AlarmScheduler(this).alarmManager.canScheduleExactAlarms()
        }
    }

    /**
     * Only permissions not yet granted are requested. For example, with [CAMERA, RECORD_AUDIO] and
     * camera already granted, only RECORD_AUDIO is asked for. When nothing is missing, the
     * callback gets true at once, with no system prompt.
     */
    fun requestPermissionsWithCallback(permission: Array<String>, consumer: (ResultCallback<Boolean>)) {
        val unallowedPermissions = permission
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

        if (unallowedPermissions.isEmpty()) {
            consumer.onResult(true)
        } else {
            permissionConsumer = consumer
            ActivityCompat.requestPermissions(this, unallowedPermissions, REQ_PERMISSIONS)
        }
    }

    /**
     * The callback gets true at once when notifications are on, and false if the user picks
     * "later"; choosing settings opens them without calling the callback.
     */
    fun checkPushSettingsOnMedicineCompletion(onResult: (ResultCallback<Boolean>)? = null) {
        if (!areNotificationsEnabled2(this)) {
            val message = this.getString(R.string.pushSettingsMessage)
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(
                this, "", message,
                this.getString(R.string.goToSettings), { openNotificationSettings(this) },
                this.getString(R.string.later),
                { onResult?.onResult(false) }
            )
        } else {
            onResult?.onResult(true)
        }
    }

    /**
     * Returns the ObservableBoolean itself, not a copy, so a caller can observe it or change it
     * directly.
     */
    fun getLoadingState() = loadingState

    /** Sets the screen's loading indicator; without an argument the screen starts with it hidden. */
    fun showLoading(loading: Boolean? = null) = loadingState.set(loading ?: false)

    /**
     * Always true below Android 13, which has no runtime notification permission.
     */
    fun hasNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Without a focused view there is no window token to pass, so the keyboard is left as it is.
     */
    fun hideKeyboard() {
        currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The app theme is set after super.onCreate, so subclasses that inflate their layout after
     * calling super get this theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.appTheme)
    }

    /**
     * Only MESSAGE events with a chat id matter. A ChatActivity for the same shop (chatId "12",
     * shopId 12) refreshes its chat and stops there. A HomeActivity reloads its pharmacy list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFcmNotificationEvent(event: FcmNotificationEvent) {
        when (event.type) {
            NotificationTypeEnum.MESSAGE -> {
                if (event.chatId != null) {
                    if (this is ChatActivity) {
                        if (this.viewModel.shopId == event.chatId?.toInt()) {
                            this.refreshChat()

                            return
                        }
                    }

                    if (this is HomeActivity) {
                        this.reloadPharmacyList()
                    }
                }
            }
            else -> return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForbiddenAccountErrorEvent(event: ForbiddenAccountErrorEvent) {
        // A screen that is started but not resumed drops the event; it is not kept for later.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        AlertDialog.Builder(this, R.style.alertDialogTheme)
            .setTitle(R.string.forbiddenAccountTitle)
            .setMessage(R.string.forbiddenAccountMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.close) { _, _ ->
                handleApiError(ApiErrorEventTypeEnum.ForbiddenAccountError)
            }
            .setNegativeButton(R.string.contactUs) { _, _ ->
                handleApiError(ApiErrorEventTypeEnum.ForbiddenAccountError)
                // Both buttons run the error hook; this one also opens the contact form.
                ContactFormActivity.launcher.start(this)
            }
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideKeyBoard(event: HideKeyboardEvent) {
        hideKeyboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingEvent(event: LoadingEvent) {
        // The progress dialog follows through the binding on loadingState, not through a direct
        // call here.
        loadingState.set(event.loading)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkErrorEvent(event: NetworkErrorEvent) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        // When shouldFinish is set, OK closes the screen and skips handleApiError.
        AlertDialog.Builder(this)
            .setTitle(R.string.networkErrorTitle)
            .setMessage(R.string.networkErrorMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (event.shouldFinish) {
                    finish()
                } else {
                    handleApiError(ApiErrorEventTypeEnum.NetworkError)
                }
            }
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOneSignalNotificationEvent(event: OneSignalNotificationEvent) {
        when (event.type) {
            NotificationTypeEnum.MESSAGE -> {
                if (event.chatId != null) {
                    if (this is ChatActivity) {
                        if (this.viewModel.shopId == event.chatId?.toInt()) {
                            this.refreshChat()

                            return
                        }
                    }

                    if (this is HomeActivity) {
                        this.reloadPharmacyList()
                    }
                }
            }
            else -> return
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERMISSIONS) {
            // An empty result means the request was interrupted; the stored callback is then not
            // called at all.
            if (grantResults.isEmpty()) return

            // Permissions denied with "don't ask again", mapped to their display names
            val deniedPermissions = permissions
                .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
                .filter { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
                .map {
                    // Both location permissions map to one name, and both storage permissions map
                    // to one name, so the hash set lists each name once (for example, coarse and
                    // fine location denied gives one entry).
                    when (it) {
                        Manifest.permission.READ_PHONE_STATE -> getString(R.string.phonePermissionName)
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION -> getString(R.string.locationPermissionName)
                        Manifest.permission.CAMERA -> getString(R.string.cameraPermissionName)
                        Manifest.permission.RECORD_AUDIO -> getString(R.string.microphonePermissionName)
                        Manifest.permission.BLUETOOTH_CONNECT -> getString(R.string.bluetoothPermissionName)
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> getString(R.string.storagePermissionName)
                        else -> ""
                    }
                }
                .toHashSet()

            // No permission was permanently denied, so the callback gets whether all of them are
            // granted now; an ordinary denial gives false without any dialog.
            if (deniedPermissions.isEmpty()) {
                permissionConsumer?.onResult(permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED })
            } else {
                // A request that includes the notification permission skips the settings dialog
                // but still reports false.
                if (!permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    val message = deniedPermissions.joinToString("・")
                    showSettingsDialog(message)
                }

                permissionConsumer?.onResult(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequireUpVersionErrorEvent(event: RequireUpVersionErrorEvent) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        AlertDialog.Builder(this, R.style.alertDialogTheme)
            .setTitle(R.string.requireUpVersionTitle)
            .setMessage(R.string.requireUpVersionMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.update) { _, _ ->
                try {
                    // Tries the store app first and falls back to the web page when no activity
                    // handles the market scheme.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.example.okusuri")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.okusuri")
                        )
                    )
                }
                // Shows the dialog again so the user cannot continue without updating
                onRequireUpVersionErrorEvent(RequireUpVersionErrorEvent())
            }
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollViewEvent(event: ScrollViewEvent) {
        // Scrolls the registered view to the top.
        scrollView?.fullScroll(View.FOCUS_UP)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServerMaintenanceErrorEvent(event: ServerMaintenanceErrorEvent) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        AlertDialog.Builder(this, R.style.alertDialogTheme)
            .setTitle(R.string.serverMaintenanceTitle)
            .setMessage(R.string.serverMaintenanceMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                handleApiError(ApiErrorEventTypeEnum.ServerMaintenanceError)
            }
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServerResponseErrorEvent(event: ServerResponseErrorEvent) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        // Server messages are shown one per line; when the list is null, a generic message is
        // used.
        val message = event.messages?.joinToString("\n") ?: this.getString(R.string.serverResponseErrorMessage)
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (event.shouldFinish) {
                    finish()
                } else {
                    handleApiError(ApiErrorEventTypeEnum.ServerResponseError)
                }
            }
            .show()
    }

    override fun onStart() {
        super.onStart()

        // The dialog is built before registering, so events that arrive after registration always
        // find one.
        setupProgressDialog()
        // Paired with unregister in onStop, so events reach only started screens.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        // Clearing the flag means a screen coming back to the foreground does not show a stale
        // progress dialog.
        loadingState.set(false)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeOutErrorEvent(event: InAppReviewRequestEvent) {
        // OK opens HomeActivity with true and does not call handleApiError.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(R.string.timeOutErrorMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                HomeActivity.start(this, true)
            }
            .show()
    }

    /**
     * Pass null to stop responding to ScrollViewEvent.
     */
    fun setScrollView(scrollView: NestedScrollView?) {
        this.scrollView = scrollView
    }

    /**
     * Does nothing below API 34; the title appears only for a new medicine, otherwise it is left
     * blank.
     */
    fun showExactAlarmRationale(newMedicine: Boolean) {
        if (Build.VERSION.SDK_INT < 34) return

        DialogHelper2.INSTANCE.showPositiveNegativeDialog(
            this,
            if (newMedicine) this.getString(R.string.exactAlarmTitle) else "",
            this.getString(R.string.exactAlarmMessage),
            this.getString(R.string.goToSettings), { openExactAlarmSettings(this) },
            this.getString(R.string.later),
            { ignoreExactAlarm() }
        )
    }

    /**
     * Runs from dimRunnable on the main looper, once the 300 ms delay has passed.
     */
    private fun addDimFlag(activity: BaseActivity) {
        activity.progressDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun ignoreExactAlarm() {

    }

    private fun ignoreSettings() {

    }

    private fun onLoadingStateChanged(activity: BaseActivity, loading: Boolean) {
        // Moves the work to the UI thread, because loadingState can be set from any thread and
        // dialog calls must run on the main thread.
        activity.runOnUiThread { applyLoadingState(loading, activity) }
    }

    private fun applyLoadingState(loading: Boolean, activity: BaseActivity) {
        if (loading) {
            // This guard stops a repeated true from calling show again and posting a second dim
            // runnable.
            if (!progressDialog.isShowing) {
                showProgressDialog()
            }
        } else {
            hideProgressDialog()
        }
    }

    private fun openAppDetailsSettings(activity: BaseActivity) {
        // Opens the system app-details screen for this package; NEW_TASK starts it as its own
        // task.
        activity.startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    private fun openExactAlarmSettings(activity: BaseActivity) {
        activity.startActivity(
            Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + activity.packageName)
            )
        )
    }

    /** The app's notification settings, for screens that ask the user to turn notifications on. */
    protected fun openNotificationSettings() = openNotificationSettings(this)

    private fun openNotificationSettings(activity: BaseActivity) {
        // API 26 and later take the package through EXTRA_APP_PACKAGE; older versions are given
        // the "app_package" and "app_uid" extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                }
            )
        } else {
            startActivity(
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", packageName)
                    putExtra("app_uid", applicationInfo.uid)
                }
            )
        }
    }

    private fun setupProgressDialog() {
        // A non-cancelable dialog with a transparent background and no dim; dimming is added later
        // by dimRunnable.
        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_progress_bar)
            .setCancelable(false)
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(0))
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

        // Loading may already be true before onStart (for example, set by showLoading), so the new
        // dialog is shown at once.
        if (loadingState.get()) {
            showProgressDialog()
        }

        // Sends every later value to onLoadingStateChanged, which hands it to the main thread.
        ObservableBindings.bindConsumer(loadingState) {
            onLoadingStateChanged(this@BaseActivity, it)
        }
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
        // Cancelling the pending runnable stops a dim from appearing after the dialog is gone;
        // clearing the flag makes the next show start undimmed.
        uiHandler.removeCallbacks(dimRunnable)
        progressDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun showProgressDialog() {
        progressDialog.show()

        // The background is dimmed only if loading lasts longer than 300 ms
        uiHandler.postDelayed(dimRunnable, 300)
    }

    /**
     * The detail text, one or more permission names, is inserted into the settings message; "open
     * settings" opens the app-details screen.
     */
    private fun showSettingsDialog(detail: String) {
        DialogHelper2.INSTANCE.showPositiveNegativeDialog(
            this, "", this.getString(R.string.permissionSettingsMessage, detail),
            this.getString(R.string.openSettings), { openAppDetailsSettings(this) },
            this.getString(R.string.close),
            { ignoreSettings() }
        )
    }

}
