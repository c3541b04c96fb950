package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.oblevel.okusuri.R;

/**
 * A one-button alert that tells the user something went wrong: error title, generic error message
 * and an OK button that just closes it.
 */
public final class ErrorDialog {
    private final Context context;

    public ErrorDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title_error)
                .setMessage(R.string.errorMessage)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }
}
