package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.oblevel.okusuri.R;

/**
 * The help dialog of the authentication-code screen: explains where the code comes from, with an
 * OK button that just closes it.
 */
public final class EventDialog {
    private final Context context;

    public EventDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.codeHelpMessage)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }
}
