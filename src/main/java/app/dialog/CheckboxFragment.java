/*
 * Shows a non-cancelable dialog with one check box and one button. Pressing the button passes the
 * box's checked state to the caller's ResultCallback and then closes the dialog. The binding is
 * created in onCreateView and its listener is wired in onViewCreated, so the binding is only
 * touched after the view exists.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import callback.ResultCallback;

import com.oblevel.okusuri.R;

import app.databinding.CheckButtonBinding;

public final class CheckboxFragment extends DialogFragment {

	public static final Factory factory = new Factory();

	private CheckButtonBinding binding;

	/**
	 * Not called when the dialog is dismissed from onPause, so the caller gets no result in that
	 * case.
	 */
	private final ResultCallback<Boolean> consumer;

	public CheckboxFragment(final ResultCallback<Boolean> consumer) {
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

		binding = CheckButtonBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(this);

		// Back presses and outside touches do not close it, so only the button or onPause can.
		setCancelable(false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.button.setOnClickListener(c -> confirmSelection());
	}

	private void confirmSelection() {
		// The state is read at press time, so only the final state counts if the user toggles the
		// box several times.
		consumer.onResult(binding.checkBox.isChecked());
		dismiss();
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
