package com.oblevel.okusuri.ui.medicineAlarm.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import app.alarm.AlarmScheduler;
import app.bindingadapters.ui.LiveDataExtensionsKtx;
import app.databinding.MedicineAlarmRegisterBinding;
import app.dialog.DialogHelper2;
import app.dialog.ManualInputDialogFragment;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.enums.AlarmRegisterFlowTypeEnum;
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Registers or edits the alarm of one medicine for one patient: period, usage, daily dose and
 * alarm times. Opened from MedicineAlarmSettingActivity through Companion.start / startForEdit.
 */
public final class MedicineAlarmRegisterActivity extends HiltMedicineAlarmRegisterBaseActivity {
    public static final MedicineAlarmRegisterActivity.Launcher Companion = new MedicineAlarmRegisterActivity.Launcher((DefaultConstructorMarker) null);
    private MedicineAlarmRegisterBinding binding;
    private MedicineAlarmRegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MedicineAlarmRegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_alarm_register);
        setScrollView(binding.scrollView);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The ViewModel loads on its first resume and keeps the alarm times on pause.
        getLifecycle().addObserver(viewModel);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // An alarm already set is deleted from here (the binding's cancel button shows only for a new one).
        View delete = findViewById(R.id.deleteButton);
        delete.setVisibility(viewModel.isUpdateMode() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> viewModel.onInfinitePeriodToggled());
        observeViewModel();
    }

    private void observeViewModel() {
        // One time shows on the binding's time button; two or more show as rows, each changing or removing its time.
        viewModel.getSelectedItems().observe(this, times -> {
            ((TextView) findViewById(R.id.alarmTimeButton)).setText(times.size() == 1 ? viewModel.getFirstAlarmTime() : "");
            LinearLayout rows = binding.layout;
            rows.removeAllViews();
            for (int i = 0; times.size() > 1 && i < times.size(); i++) {
                int index = i;
                LinearLayout row = new LinearLayout(this);
                Button time = new Button(this);
                time.setText(times.get(i));
                time.setOnClickListener(v -> viewModel.editAlarmTime(index));
                row.addView(time, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                Button remove = new Button(this);
                remove.setText(R.string.deleteButtonLabel);
                remove.setContentDescription(getString(R.string.deleteButtonLabel) + " " + times.get(i));
                remove.setOnClickListener(v -> viewModel.onDeleteAlarmTime(index));
                row.addView(remove);
                rows.addView(row);
            }
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getStartDateDialogEvents(), this, event -> {
            showDateDialog(event);
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getEndDateDialogEvents(), this, event -> {
            showDateDialog(event);
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getManualInputEventsLive(), this, event -> {
            // The dialog's second value goes back as text.
            ManualInputDialogFragment.Companion.show(this, event.getManualType(), event.getText(), event.getEnumItem(),
                    value -> event.getResult().onResult(new Pair<>(value.getFirst(), value.getSecond() == null ? null : value.getSecond().toString())));
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getGetAlarmTimeEvents(), this, event -> {
            String[] parts = event.getTime().split(":");
            new TimePickerDialog(this,
                    (view, hour, minute) -> event.getResult().onResult(String.format(Locale.US, "%02d:%02d", hour, minute)),
                    Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), true).show();
            return Unit.INSTANCE;
        });
        // A time that is already in the list.
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getGetMessageEvents(), this, event -> {
            DialogHelper2.INSTANCE.showPositiveDialog(this, "", getString(R.string.invalidInput), getString(R.string.dialog_ok), () -> { });
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getGetInvalidPeriodEvents(), this, event -> {
            DialogHelper2.INSTANCE.showPositiveDialog(this, "", getString(R.string.alarmPeriodError), getString(R.string.dialog_ok), () -> { });
            return Unit.INSTANCE;
        });
        // Deleting the alarm asks first.
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getGetInfinitePeriodChangedEvents(), this, result -> {
            // For a new alarm the binding's cancel button asks this: there is nothing to delete, so the screen closes.
            if (!viewModel.isUpdateMode()) {
                finish();
                return Unit.INSTANCE;
            }
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(this, getString(R.string.alarmConfirmTitle), getString(R.string.deleteConfirmMessage),
                    getString(R.string.deleteButtonLabel), () -> result.onResult(true), getString(R.string.cancel), () -> result.onResult(false));
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getGetClearEvents(), this, result -> {
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(this, getString(R.string.alarmConfirmTitle), getString(R.string.alarmSaveConfirmMessage),
                    getString(R.string.dialog_ok), () -> result.onResult(true), getString(R.string.cancel), () -> result.onResult(false));
            return Unit.INSTANCE;
        });
        // The saved alarms are scheduled on the device before the screen closes.
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getGetFinishEvents(), this, event -> {
            // The count is stored, as Splash and Home do, so that the next reschedule cancels these alarms.
            viewModel.deleteAlarm(new AlarmScheduler(this).reschedule(event.getAlarms()));
            Toast.makeText(this, event.getType() == MedicineAlarmRegisterViewModel.RegisterMode.DELETE
                    ? R.string.ALARM_DISABLED_TOAST : R.string.ALARM_SAVED_TOAST, Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_OK);
            finish();
            return Unit.INSTANCE;
        });
    }

    /** Months in the event's triples run from 1; DatePickerDialog's from 0. */
    private void showDateDialog(MedicineAlarmRegisterViewModel.ShowDateDialogEvent event) {
        // The end date's event carries a check box for "no end date": ticked, no date is taken.
        CheckBox noEnd = event.getCheckBoxResult() == null ? null : new CheckBox(this);
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, day) -> {
                    if (noEnd != null) event.getCheckBoxResult().onResult(noEnd.isChecked());
                    if (noEnd == null || !noEnd.isChecked()) event.getResult().onResult(new Triple<>(year, month + 1, day));
                },
                event.getSelectedYear(), event.getSelectedMonth() - 1, event.getSelectedDay());
        if (noEnd != null) {
            noEnd.setText(event.getCheckBoxText().isEmpty() ? getString(R.string.label_no_end_date) : event.getCheckBoxText());
            noEnd.setChecked(event.isChecked());
            noEnd.setOnCheckedChangeListener((box, checked) -> dialog.getDatePicker().setEnabled(!checked));
            dialog.getDatePicker().setEnabled(!event.isChecked());
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.addView(noEnd);
            content.addView(dialog.getDatePicker());
            dialog.setView(content);
        }
        dialog.getDatePicker().setMinDate(app.bindingadapters.ui.DateExtensionsKt.toCalendar(event.getMinDate()).getTimeInMillis());
        dialog.getDatePicker().setMaxDate(app.bindingadapters.ui.DateExtensionsKt.toCalendar(event.getMaxDate()).getTimeInMillis());
        dialog.show();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Registers an alarm. isManual marks a medicine entered by hand (with the Siori search
         * filter it came from); otherwise it comes from the medicine notebook.
         */
        public final void start(Activity activity, String medicineName, Integer medicineId, String patientName, int patientId,
                                boolean isManual, SioriMedicineFilterParameter filterParameter) {
            Intent intent = createIntent(activity, medicineName, medicineId, patientName, patientId);
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_ALARM_REGISTER_FLOW_TYPE,
                    isManual ? AlarmRegisterFlowTypeEnum.MANUAL : AlarmRegisterFlowTypeEnum.MEDICAL_NOTEBOOK);
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_SEARCH_MEDICINE_SIORI_PARAMETER, filterParameter);
            activity.startActivity(intent);
        }

        /** start with the defaults of the last two arguments: bit 5 isManual = false, bit 6 filter = null. */
        public static void start$default(Launcher launcher, Activity activity, String medicineName, Integer medicineId, String patientName,
                                         int patientId, boolean isManual, SioriMedicineFilterParameter filterParameter, int mask, Object marker) {
            if ((mask & 32) != 0) {
                isManual = false;
            }
            if ((mask & 64) != 0) {
                filterParameter = null;
            }
            launcher.start(activity, medicineName, medicineId, patientName, patientId, isManual, filterParameter);
        }

        /** Edits the alarm already set for this medicine and patient. */
        public final void startForEdit(Activity activity, String medicineName, Integer medicineId, String patientName, int patientId) {
            Intent intent = createIntent(activity, medicineName, medicineId, patientName, patientId);
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_ALARM_REGISTER_FLOW_TYPE, AlarmRegisterFlowTypeEnum.MEDICAL_NOTEBOOK);
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_IS_EXISTING_ALARM, true);
            activity.startActivity(intent);
        }

        // The keys are read by MedicineAlarmRegisterViewModel from its SavedStateHandle.
        private Intent createIntent(Activity activity, String medicineName, Integer medicineId, String patientName, int patientId) {
            Intent intent = new Intent(activity, MedicineAlarmRegisterActivity.class);
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_MEDICINE_NAME, medicineName);
            if (medicineId != null) {
                intent.putExtra(MedicineAlarmRegisterViewModel.KEY_MEDICINE_ID, medicineId.intValue());
            }
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_PATIENT_NAME, patientName);
            intent.putExtra(MedicineAlarmRegisterViewModel.KEY_PATIENT_ID, patientId);
            return intent;
        }
    }
}
