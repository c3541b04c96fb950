package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts a questionnaire screen from the intent the caller built and returns the id of the
 * answered questionnaire, read from the int "RESULT" extra. Leaving it unanswered gives null.
 */
class EnqueteResultContract : ActivityResultContract<Intent, Int?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Int? =
        if (resultCode == Activity.RESULT_OK && intent?.hasExtra("RESULT") == true) intent.getIntExtra("RESULT", 0) else null
}
