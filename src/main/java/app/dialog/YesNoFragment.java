package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import callback.ResultCallback;

import app.di.ThemeIds;

import app.databinding.TwoButtonBinding;

/**
 * Offers two buttons. Each press calls the callback once, and pausing reports nothing.
 */
public final class YesNoFragment extends n_2 {

	public static final Factory factory = new Factory();

	private TwoButtonBinding binding;

	private final ResultCallback<Boolean> consumer;

	public YesNoFragment(final ResultCallback<Boolean> consumer) {
		super();

		this.consumer = consumer;
	}

	@Override
	public int A() {
		return ThemeIds.dialogTheme;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding = TwoButtonBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(this);

		G(false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.confirmButton.setOnClickListener(c -> {
			consumer.accept(Boolean.FALSE);
			w();
		});
		binding.cancelButton.setOnClickListener(c -> {
			consumer.accept(Boolean.TRUE);
			w();
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// The dialog is closed when the screen goes to the background
		w();
	}

	/**
	 * This class has no create method, so instances are built with the constructor directly.
	 */
	public static final class Factory {
		private Factory() {
		}
	}
}
