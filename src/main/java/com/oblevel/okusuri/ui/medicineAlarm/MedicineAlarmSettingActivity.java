/*
 * Lets the user pick a patient and manage that patient's medicine alarms. The activity binds the
 * layout to MedicineAlarmSettingViewModel and then only reacts to it. It observes view-model
 * streams for the selected patient, the unset and already-set medicine lists, a patient-selection
 * dialog request, and several navigation events, and turns each into a UI update or the launch of
 * another screen. Results come back through two activity-result launchers, a patient picker and
 * the medicine search, which pass their values to the view model. Dependencies and the Hilt
 * view-model factory come from HiltInjectedActivity.
 */
package com.oblevel.okusuri.ui.medicineAlarm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import ui.linear.MedicineInfoBinder;
import contract.PatientResultContract;
import app.databinding.MedicineAlarmSettingBinding;
import app.dialog.SelectionFragment;
import app.medicine.search.AlarmMedicineData;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.bindingadapters.ui.LiveDataExtensionsKtx;
import app.bindingadapters.ui.ViewUtils;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterActivity;
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * お薬アラーム設定画面
 */
public final class MedicineAlarmSettingActivity extends HiltInjectedActivity {

    // region private variables
    private final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MedicineAlarmSettingViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> {
                // extrasProducer is fixed at null, so the default creation extras, which carry the
                // launching intent's extras, are always used.
                Function0<CreationExtras> extrasProducer = null;
                CreationExtras extras;
                if (extrasProducer != null && (extras = extrasProducer.invoke()) != null) {
                    return extras;
                }
                return getDefaultViewModelCreationExtras();
            });

    private MedicineAlarmSettingBinding binding;

    /**
     * Both launchers are registered as field initializers, so they run during construction, before
     * the activity reaches STARTED, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher patientPickerLauncher =
            registerForActivityResult(new PatientResultContract(), patient -> {
                // A null patient leaves the current selection unchanged.
                if (patient != null) {
                    getViewModel().getSelectedPatient().setValue(patient);
                }
            });

    private final ActivityResultLauncher<Intent> medicineSearchLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onMedicineSearchResult);
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_alarm_setting);
        binding.setViewModel(getViewModel());
        // The lifecycle owner lets LiveData expressions in the layout update. The view model is
        // also registered to receive this activity's lifecycle callbacks.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(getViewModel());

        setSupportActionBar(binding.toolbarView);

        // The up button goes through the back dispatcher so that registered back callbacks run
        // first.
        binding.toolbarView.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        observeViewModel();
    }

    private MedicineAlarmSettingViewModel getViewModel() {
        return (MedicineAlarmSettingViewModel) viewModel.getValue();
    }

    private void observeViewModel() {
        observeState();
        observeRadioSelection();
        observeNavigation();
    }

    private void observeState() {
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getSelectedPatientChanged(), this, patient -> {
            // Each non-null patient change reloads that patient's settings by id and refreshes the
            // patient button's description.
            getViewModel().loadSetting(patient.getId());
            showPatientName(patient.getName());
            return Unit.INSTANCE;
        });
        // The same binder renders the not-yet-set list and the already-set list into separate
        // containers, each with its own item layout.
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getCandidates(), this,
                list -> {
                    MedicineInfoBinder.INSTANCE.bind(
                            binding.medicineListNotSet, list, 21, R.layout.item_medicine_alarm_setting_with_arrow);
                    return Unit.INSTANCE;
                });
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getRegisteredMedicines(), this,
                list -> {
                    MedicineInfoBinder.INSTANCE.bind(
                            binding.medicineListAlreadySet, list, 21, R.layout.item_medicine_alarm_setting);
                    return Unit.INSTANCE;
                });
    }

    private void observeRadioSelection() {
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getSelectPatientDialog(), this,
                event -> {
                    showRadioDialog(event);
                    return Unit.INSTANCE;
                });
    }

    private void showRadioDialog(MedicineAlarmSettingViewModel.ShowSelectPatientDialogEvent event) {
        // The dialog starts on event.getSelected() and reports the chosen id back through the
        // event's own callback, so the view model decides what a selection means. The fixed tag
        // names the fragment in the fragment manager.
        SelectionFragment.factory.create(event.getSelected(),
                getString(R.string.select_dialog_title),
                event.getPatients(),
                id -> event.getResult().onResult(id))
                .show(getSupportFragmentManager(), "SelectRadioButtonDialog");
    }

    private void observeNavigation() {
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getDismissEvent(), this,
                it -> {
                    // A dismiss event opens patient registration through the picker launcher, so
                    // the registered patient comes back as the new selection.
                    patientPickerLauncher.launch(PatientRegisterActivity.Companion.createIntent(this));
                    return Unit.INSTANCE;
                });
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getSettingEvent(), this,
                it -> {
                    // The settings event value goes straight into the search intent, and the
                    // chosen medicine returns in onMedicineSearchResult.
                    medicineSearchLauncher.launch(MedicineSearchActivity.Companion.createAlarmIntent(this, it));
                    return Unit.INSTANCE;
                });
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getCandidateRegisterEvent(), this,
                it -> {
                    // 96: 最後の 2 引数はデフォルト値を使う
                    MedicineAlarmRegisterActivity.Launcher.start$default(MedicineAlarmRegisterActivity.Companion,
                            this,
                            it.getMedicineName(),
                            it.getMedicineId(),
                            it.getPatientName(),
                            it.getPatientId(),
                            false,
                            null,
                            96,
                            null);
                    return Unit.INSTANCE;
                });
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getManualRegisterEvent(), this,
                it -> {
                    // Manual registration has no medicine id, so null is passed, along with the
                    // flag set to true and the event's filter parameter.
                    MedicineAlarmRegisterActivity.Companion.start(this,
                            it.getMedicineName(),
                            null,
                            it.getPatientName(),
                            it.getPatientId(),
                            true,
                            it.getSioriMedicineFilterParameter());
                    return Unit.INSTANCE;
                });
        LiveDataExtensionsKtx.observeNonNullOf(getViewModel().getRegisteredEditEvent(), this,
                it -> {
                    // An already-registered medicine opens the register screen in edit mode with
                    // both the medicine id and the patient id.
                    MedicineAlarmRegisterActivity.Companion.startForEdit(this,
                            it.getMedicineName(),
                            it.getMedicineId(),
                            it.getPatientName(),
                            it.getPatientId());
                    return Unit.INSTANCE;
                });
    }

    private void showPatientName(String patientName) {
        // The button's content description carries the patient's name, and the action text is
        // passed to ViewUtils separately.
        String description = getString(R.string.patient_list_button_description, patientName);
        binding.patientListButton.setContentDescription(description);

        String buttonText = getString(R.string.patient_list_button_action);
        TextView view = binding.patientListButton;
        ViewUtils.setAccessibilityDescription(view, buttonText);
    }

    private void onMedicineSearchResult(ActivityResult result) {
        // Only a RESULT_OK (-1) result is handled. A cancelled search or a result without an
        // intent changes nothing.
        if (result == null || result.getResultCode() != -1) return;
        Intent intent = result.getData();
        if (intent == null) return;
        AlarmMedicineData alarmMedicine;
        // From API 33 the typed getParcelableExtra is used. Older versions use the untyped call
        // with an instanceof check, so a missing extra or one of another type becomes null instead
        // of throwing.
        if (Build.VERSION.SDK_INT >= 33) {
            alarmMedicine = (AlarmMedicineData) intent
                    .getParcelableExtra("KEY_MEDICINE_SEARCH", AlarmMedicineData.class);
        } else {
            Object parcelableExtra = intent.getParcelableExtra("KEY_MEDICINE_SEARCH");
            if (parcelableExtra instanceof AlarmMedicineData) {
                alarmMedicine = (AlarmMedicineData) parcelableExtra;
            } else {
                alarmMedicine = null;
            }
        }
        // Only a medicine actually found in the result reaches the view model.
        if (alarmMedicine != null) {
            getViewModel().onAlarmMedicineSelected(alarmMedicine);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context activity, Patient patient) {
            Intent intent = new Intent(activity, MedicineAlarmSettingActivity.class);
            // The patient goes into the launching intent's extras under KEY_PATIENT, and those
            // extras reach the view model through the default creation extras.
            intent.putExtra("KEY_PATIENT", patient);
            activity.startActivity(intent);
        }
    }

    public static final Launcher launcher = new Launcher(null);
}
