/*
 * Shows a year / month / day picker dialog (layout dialog_select_date: three NumberPickers, an
 * optional checkbox and cancel / confirm buttons) from an activity. The confirm button hands the
 * picked date as a Triple(year, month 1-12, day) to the select callback; the cancel button, or the
 * checkbox when it is shown and ticked, runs the clear callback instead.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import app.databinding.PickerDialogBinding;
import callback.ResultCallback;
import com.oblevel.okusuri.R;
import kotlin.Triple;

public final class DatePickerHelper {
    public static final DatePickerHelper INSTANCE = new DatePickerHelper();

    private DatePickerHelper() {
    }

    /**
     * minYear 0 means 1900 and a null maxYear means the current year; null button labels fall
     * back to OK / Cancel. The checkbox is shown only when showCheckBox is true.
     */
    public final void showDatePickerDialog(AppCompatActivity activity, String title, int year, int month, int day, int minYear, Integer maxYear, String textPositiveButton, String textNegativeButton, ResultCallback<Triple<Integer, Integer, Integer>> onDateSelected, Runnable onCleared, boolean showCheckBox, String checkBoxText) {
        if (activity.getSupportFragmentManager().isStateSaved()) return;
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.title = title;
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        fragment.minYear = minYear != 0 ? minYear : 1900;
        fragment.maxYear = maxYear != null ? maxYear : Calendar.getInstance().get(Calendar.YEAR);
        fragment.textPositiveButton = textPositiveButton != null ? textPositiveButton : activity.getString(R.string.dialog_ok);
        fragment.textNegativeButton = textNegativeButton != null ? textNegativeButton : activity.getString(R.string.dialog_cancel);
        fragment.onDateSelected = onDateSelected;
        fragment.onCleared = onCleared;
        fragment.showCheckBox = showCheckBox;
        fragment.checkBoxText = checkBoxText;
        fragment.show(activity.getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
    }

    /**
     * Kotlin default-argument form: each set bit of mask (5 minYear, 6 maxYear, 7 positive label,
     * 8 negative label, 11 showCheckBox, 12 checkBoxText) puts that argument back to its default.
     */
    public static void showDatePickerDialog$default(DatePickerHelper helper, AppCompatActivity activity, String title, int year, int month, int day, int minYear, Integer maxYear, String textPositiveButton, String textNegativeButton, ResultCallback<Triple<Integer, Integer, Integer>> onDateSelected, Runnable onCleared, boolean showCheckBox, String checkBoxText, int mask, Object unused) {
        if ((mask & 32) != 0) minYear = 0;
        if ((mask & 64) != 0) maxYear = null;
        if ((mask & 128) != 0) textPositiveButton = null;
        if ((mask & 256) != 0) textNegativeButton = null;
        if ((mask & 2048) != 0) showCheckBox = false;
        if ((mask & 4096) != 0) checkBoxText = null;
        helper.showDatePickerDialog(activity, title, year, month, day, minYear, maxYear, textPositiveButton, textNegativeButton, onDateSelected, onCleared, showCheckBox, checkBoxText);
    }

    public static final class DatePickerDialogFragment extends DialogFragment {
        /** Kept in plain fields, so a fragment rebuilt from saved state is dismissed at once. */
        private String title;
        private int year;
        private int month;
        private int day;
        private int minYear;
        private int maxYear;
        private String textPositiveButton;
        private String textNegativeButton;
        private ResultCallback<Triple<Integer, Integer, Integer>> onDateSelected;
        private Runnable onCleared;
        private boolean showCheckBox;
        private String checkBoxText;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            PickerDialogBinding binding = PickerDialogBinding.inflate(requireActivity().getLayoutInflater(), null, false);
            binding.setVariable(21, this);
            binding.executePendingBindings();
            View view = binding.getRoot();
            NumberPicker yearPicker = view.findViewById(R.id.picker1);
            NumberPicker monthPicker = view.findViewById(R.id.picker2);
            NumberPicker dayPicker = view.findViewById(R.id.picker3);
            CheckBox checkBox = view.findViewById(R.id.checkBox);
            yearPicker.setMinValue(minYear);
            yearPicker.setMaxValue(Math.max(minYear, maxYear));
            yearPicker.setValue(year);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setValue(month);
            dayPicker.setMinValue(1);
            updateDays(yearPicker, monthPicker, dayPicker);
            dayPicker.setValue(day);
            NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> updateDays(yearPicker, monthPicker, dayPicker);
            yearPicker.setOnValueChangedListener(listener);
            monthPicker.setOnValueChangedListener(listener);
            AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(view).create();
            view.findViewById(R.id.cancelButton).setOnClickListener(v -> {
                dialog.dismiss();
                if (onCleared != null) onCleared.run();
            });
            view.findViewById(R.id.confirmButton).setOnClickListener(v -> {
                // A number typed into a picker counts only once its field loses focus.
                yearPicker.clearFocus();
                monthPicker.clearFocus();
                dayPicker.clearFocus();
                dialog.dismiss();
                if (showCheckBox && checkBox.isChecked()) {
                    if (onCleared != null) onCleared.run();
                } else if (onDateSelected != null) {
                    onDateSelected.onResult(new Triple<>(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
                }
            });
            return dialog;
        }

        public String getTitle() { return title; }
        public String getTextPositiveButton() { return textPositiveButton; }
        public String getTextNegativeButton() { return textNegativeButton; }
        public boolean getShowCheckBox() { return showCheckBox; }
        public String getCheckBoxText() { return checkBoxText; }

        @Override
        public void onResume() {
            super.onResume();
            if (onDateSelected == null) dismiss();
        }

        /** Keeps the day picker within the length of the chosen month. */
        private static void updateDays(NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }
}
