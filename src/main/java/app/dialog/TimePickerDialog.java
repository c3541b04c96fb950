/*
 * Edits a time string in hour-colon-minute form with two number pickers, one for hours and one for
 * quarter-hour minutes. onCreateView inflates the binding with a view model that calls back
 * onConfirm or onCancel. onViewCreated then fills the pickers from the incoming time. On confirm,
 * the picked values are rebuilt into a string and sent to the Consumer.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;

import com.oblevel.okusuri.view.dialog.viewModel.EditTimeViewModel;

import java.util.Arrays;
import java.util.List;

import app.databinding.EditTimeBinding;

import com.oblevel.okusuri.R;

import kotlin.text.StringsKt;

public final class TimePickerDialog extends DialogFragment implements EditTimeViewModel.Listener {
    public static final Companion companion = new Companion();
    public EditTimeBinding binding;
    private final String time;
    private final Consumer<String> onTimeSelected;

    public static final class Companion {
        private Companion() {
        }
    }

    public TimePickerDialog(String time, Consumer<String> consumer) {
        this.time = time;
        this.onTimeSelected = consumer;
    }

    // Hours 0-23; minutes in quarter-hour steps
    private final void setupPickers() {
        // Expects at least two colon-separated parts: the first is the hour and the second the
        // minute.
        List parts = StringsKt.split(this.time, new String[]{":"}, false, 0);
        NumberPicker numberPicker = getBinding().hourPicker;
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(23);
        int i = 0;
        String[] strArr = new String[24];
        while (i < 24) {
            strArr[i] = String.valueOf(i);
            i++;
        }
        numberPicker.setDisplayedValues(strArr);
        // The hour picker shows "0" to "23" without padding, and both "08" and "8" parse to value
        // 8.
        numberPicker.setValue(Integer.parseInt((String) parts.get(0)));
        numberPicker.setWrapSelectorWheel(true);
        NumberPicker numberPicker2 = getBinding().minutePicker;
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(3);
        numberPicker2.setDisplayedValues(new String[]{"00", "15", "30", "45"});
        // Integer division snaps the minutes down to a quarter: "40" gives 40 / 15 = 2, which
        // displays "30".
        numberPicker2.setValue(Integer.parseInt((String) parts.get(1)) / 15);
        numberPicker2.setWrapSelectorWheel(false);
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    public final EditTimeBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(EditTimeBinding editTimeBinding) {
        this.binding = editTimeBinding;
    }

    @Override
    public void onConfirm() {
        String hours = String.valueOf(getBinding().hourPicker.getValue());
        // Minutes are padded to two digits but hours are not, so hour 8 with minute index 3 yields
        // "8:45".
        String minutes = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(getBinding().minutePicker.getValue() * 15)}, 1));
        this.onTimeSelected.accept(hours + ":" + minutes);
        // The Consumer receives the time before w() is called.
        dismiss();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        EditTimeBinding inflatedBinding = EditTimeBinding.inflate(inflater, container, false);
        setBinding(inflatedBinding);
        getBinding().setViewModel(new EditTimeViewModel(this.time, this));
        getBinding().setLifecycleOwner(this);
        // Called with false here, unlike ContactTypeDialog, which passes true.
        setCancelable(false);
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupPickers();
    }
}
