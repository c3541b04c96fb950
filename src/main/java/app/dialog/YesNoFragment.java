/*
 * Shows a non-cancelable two-button dialog that reports a fixed Boolean to the caller's
 * ResultCallback and then closes. Each button reports its own constant, so the caller learns which
 * one was pressed. Closing from onPause reports nothing.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import callback.ResultCallback;

import com.oblevel.okusuri.R;

import app.databinding.TwoButtonBinding;

public final class YesNoFragment extends DialogFragment {

	public static final Factory factory = new Factory();

	private TwoButtonBinding binding;

	private final ResultCallback<Boolean> consumer;

	public YesNoFragment(final ResultCallback<Boolean> consumer) {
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
		super.onCreateView(inflater, container, savedInstanceState);

		binding = TwoButtonBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(this);

		// Back presses and outside touches are ignored, so only a button press or onPause closes
		// it.
		setCancelable(false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.confirmButton.setOnClickListener(c -> {
			// Reports Boolean.FALSE, while the cancel button below reports Boolean.TRUE, so
			// callers must read the value by that mapping.
			consumer.onResult(Boolean.FALSE);
			dismiss();
		});
		binding.cancelButton.setOnClickListener(c -> {
			consumer.onResult(Boolean.TRUE);
			dismiss();
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// The dialog is closed when the screen goes to the background
		dismiss();
	}

	public static final class Factory {
		private Factory() {
		}
	}
}
