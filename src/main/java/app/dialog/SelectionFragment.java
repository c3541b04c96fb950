/*
 * Shows a cancelable dialog with a title and one radio button per option string, and reports the
 * chosen option's position through a ResultCallback<Integer>. The buttons are built in
 * onViewCreated from the items list. An optional preselected index checks one of them; without
 * one, the confirm button stays disabled until some option is checked. The first button closes
 * without reporting, and the second reports the checked position and closes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import callback.ResultCallback;

import com.oblevel.okusuri.R;

import app.databinding.FormScrollBinding;

public final class SelectionFragment extends DialogFragment {

	public static final Factory factory = new Factory();

	/** Same as factory.create, for callers that use the class itself. */
	public static SelectionFragment create(final Integer selectedIndex, final String title,
			final List<String> optionNames, final ResultCallback<Integer> consumer) {
		return factory.create(selectedIndex, title, optionNames, consumer);
	}

	private FormScrollBinding binding;

	private final List<String> items;
	private final ResultCallback<Integer> consumer;
	private final String title;
	/**
	 * Null means nothing is preselected. Otherwise it must be a valid position in items, because
	 * getChildAt returns null for an out-of-range position and getId would then throw.
	 */
	private final Integer selectedIndex;

	public SelectionFragment(final Integer selectedIndex, final String title,
			final List<String> items, final ResultCallback<Integer> consumer) {
		super();

		this.selectedIndex = selectedIndex;
		this.title = title;
		this.items = items;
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

		binding = FormScrollBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(this);

		// Cancelable, unlike the check box dialog, so back or an outside touch closes it without
		// any result.
		setCancelable(true);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		binding.titleView.setText(title);

		binding.firstButton.setOnClickListener(c -> {
			dismiss();
		});

		// Reports the position of the checked option
		binding.secondButton.setOnClickListener(c -> {
			int id = binding.optionGroup.getCheckedRadioButtonId();
			RadioButton child = binding.optionGroup.findViewById(id);
			// indexOfChild gives the checked button's position among the group's children. If the
			// buttons were added in list order to a group holding nothing else, checking the third
			// option reports 2.
			int index = binding.optionGroup.indexOfChild(child);
			consumer.onResult(index);
			dismiss();
		});

		// One radio button per item, its id being the item's position
		int i = 0;
		for (Object t : items) {
			String text = (String) t;
			final View v = View.inflate(getContext(), R.layout.item_radio_button, null);
			RadioButton button = v.findViewById(R.id.radioButton);
			button.setText(text);
			// Ids are set from the loop counter, so both ids and positions run 0, 1, 2 and so on
			// across the options.
			button.setId(i);
			binding.optionGroup.addView(button);
			i++;
		}

		if (selectedIndex != null) {
			int n = selectedIndex;
			binding.secondButton.setEnabled(true);
			View child = binding.optionGroup.getChildAt(n);
			binding.optionGroup.check(child.getId());
		} else {
			// Nothing selected yet: enable confirming once an option is checked
			binding.secondButton.setEnabled(false);
			binding.optionGroup.clearCheck();
			binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
				binding.secondButton.setEnabled(true);
			});
		}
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

		public final SelectionFragment create(final Integer selectedIndex,
				final String title, final List<String> optionNames,
				final ResultCallback<Integer> consumer) {
			return new SelectionFragment(selectedIndex, title, optionNames, consumer);
		}
	}
}
