package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.oblevel.okusuri.rest.dto.base.Patient

/**
 * Starts the patient screen from the intent the caller built and returns the patient it saved,
 * read from the "RESULT" extra. Leaving the screen without saving gives null.
 */
class PatientResultContract : ActivityResultContract<Intent, Patient?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Patient? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("RESULT") else null
}
