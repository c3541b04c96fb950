package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.oblevel.okusuri.R;

/**
 * Tells the user that the mail address change went through; its OK button only closes it.
 */
public final class CompletionDialog {
    private final Context context;

    public CompletionDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.mailEditCompleteMessage)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }
}
