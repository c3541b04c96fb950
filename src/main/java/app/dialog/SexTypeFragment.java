/*
 * Shows a cancelable dialog whose radio group comes from the layout, and reports the checked
 * option's position through a ResultCallback<Integer>. A non-null current value preselects the
 * child at its enum ordinal and enables confirming. A null value leaves nothing checked, and
 * confirming is enabled at the first check. The first button closes without reporting, and the
 * second reports and closes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.oblevel.okusuri.enums.SexTypeEnum;

import callback.ResultCallback;

import com.oblevel.okusuri.R;

import app.databinding.DialogChoiceBinding;

public final class SexTypeFragment extends DialogFragment {

	public static final Factory factory = new Factory();

	private DialogChoiceBinding binding;

	private final SexTypeEnum sexType;
	/**
	 * Receives a child position rather than an enum constant. This matches the ordinal-based
	 * preselection as long as the group's children follow the enum's order.
	 */
	private final ResultCallback<Integer> consumer;

	public SexTypeFragment(final SexTypeEnum sexType,
			final ResultCallback<Integer> consumer) {
		super();

		this.sexType = sexType;
		this.consumer = consumer;
	}

	@Override
	public int getTheme() {
		return R.style.dialogTheme;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding = DialogChoiceBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(this);

		setCancelable(true);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (sexType == null) {
			// Nothing selected yet: enable confirming once an option is checked
			binding.secondButton.setEnabled(false);
			binding.optionGroup.clearCheck();
			binding.optionGroup.setOnCheckedChangeListener((c, i) -> {
				binding.secondButton.setEnabled(true);
			});
		} else {
			// Options are laid out in the enum's order
			binding.secondButton.setEnabled(true);
			View child = binding.optionGroup
					.getChildAt(sexType.ordinal());
			// An ordinal beyond the group's child count makes getChildAt return null, and this
			// call would then throw.
			binding.optionGroup.check(child.getId());
		}

		binding.firstButton.setOnClickListener(c -> {
			dismiss();
		});

		binding.secondButton.setOnClickListener(c -> {
			int id = binding.optionGroup.getCheckedRadioButtonId();
			RadioButton child = binding.optionGroup.findViewById(id);
			// With nothing checked the id is -1, findViewById finds no view, and indexOfChild
			// reports -1. The disabled confirm button keeps this from happening before the first
			// check.
			int index = binding.optionGroup.indexOfChild(child);
			consumer.onResult(index);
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

		public final SexTypeFragment create(final SexTypeEnum sexType,
				final ResultCallback<Integer> consumer) {
			return new SexTypeFragment(sexType, consumer);
		}
	}
}
