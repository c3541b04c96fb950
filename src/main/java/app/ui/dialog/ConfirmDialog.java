package app.ui.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.oblevel.okusuri.R;

/**
 * 戻る確認ダイアログ (the pending account screen's 「あとで認証する」): the positive button closes the activity, the negative button only closes the
 * dialog.
 */
public class ConfirmDialog {
    private final Activity activity;

    public ConfirmDialog(final Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.auth_later_title)
                .setMessage(R.string.auth_later_message)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }
}
