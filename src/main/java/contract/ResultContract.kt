package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts a screen from the intent the caller built and returns the id it hands back in the int
 * "RESULT" extra (the announcement detail gives the id of the announcement it showed). Leaving
 * without a result gives null.
 */
class ResultContract : ActivityResultContract<Intent, Int?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Int? =
        if (resultCode == Activity.RESULT_OK && intent?.hasExtra("RESULT") == true) intent.getIntExtra("RESULT", 0) else null
}
