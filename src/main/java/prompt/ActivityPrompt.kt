package prompt

import android.app.Activity
import app.ui.base.BaseActivity

/**
 * Asks for what the medicine alarms need on the alarm tab: when the app's notifications are off, a
 * dialog leads to the notification settings.
 */
class ActivityPrompt(private val activity: Activity) {
    fun show() {
        (activity as? BaseActivity)?.checkPushSettingsOnMedicineCompletion()
    }
}
