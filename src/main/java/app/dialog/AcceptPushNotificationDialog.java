/*
 * Inflates the dialog layout, gives the callback from the constructor the user's answer, and
 * closes itself. Back and outside touches cannot close it, so it ends only through one of the two
 * buttons or a pause.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import callback.ResultCallback;

import com.oblevel.okusuri.R;

import app.databinding.DialogAcceptPushNotificationBinding;

/**
 * Home's prompt to allow push notifications (dialog_accept_push_notification). Accept answers true and
 * reject false, once; pausing closes it without an answer, as YesNoFragment does.
 */
public final class AcceptPushNotificationDialog extends DialogFragment {

	/**
	 * Set once by the constructor and called on the main thread from the button listeners.
	 */
	private final ResultCallback<Boolean> consumer;

	public AcceptPushNotificationDialog(final ResultCallback<Boolean> consumer) {
		super();

		this.consumer = consumer;
	}

	@Override
	public int getTheme() {
		return R.style.dialogTheme;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DialogAcceptPushNotificationBinding binding =
				DataBindingUtil.inflate(inflater, R.layout.dialog_accept_push_notification, container, false);
		binding.setLifecycleOwner(this);
		// The answer is delivered before dismiss, so the callback runs while the dialog is still
		// showing.
		binding.acceptButton.setOnClickListener(c -> {
			consumer.onResult(Boolean.TRUE);
			dismiss();
		});
		binding.rejectButton.setOnClickListener(c -> {
			consumer.onResult(Boolean.FALSE);
			dismiss();
		});

		// With cancelling off, back and outside touches leave the dialog open, so a button or
		// onPause is the only way out.
		setCancelable(false);
		return binding.getRoot();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Dismissing on pause means the callback is never called when the screen is left without
		// an answer.
		dismiss();
	}
}
