/*
 * Shows the patient's questionnaire cards, opens the birthday picker whenever the view model asks
 * for one, and closes once a save event arrives. The view model comes from the base class's
 * Hilt-aware factory after injection has run, and it is bound to the layout and registered on the
 * lifecycle. Each change of the question list rebinds the cards into contentLayout. The Launcher
 * writes patient id, name, relationship and sex into the intent; here only the name is read, as
 * the title.
 */
package com.oblevel.okusuri.ui.myPage.patient.medicalChart;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.Calendar;

import app.bindingadapters.ui.LiveDataExtensionsKtx;
import app.databinding.MedicalChartBinding;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.enums.RelationshipTypeEnum;
import com.oblevel.okusuri.enums.SexTypeEnum;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.linear.MedicineInfoBinder;

/**
 * A patient's medical chart (health questionnaire): one card per question for the patient's sex,
 * saved in one request. Opened from the medicine notebook tab and from patient edit.
 */
public final class MedicalChartActivity extends HiltMedicalChartBaseActivity {
    /**
     * Shared Launcher instance through which callers start this screen.
     */
    public static final MedicalChartActivity.Launcher Companion = new MedicalChartActivity.Launcher((DefaultConstructorMarker) null);
    private MedicalChartBinding binding;
    private MedicalChartViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built through the overridden default factory, so the view model gets its injected
        // dependencies and a SavedStateHandle holding the launch extras.
        viewModel = new ViewModelProvider(this).get(MedicalChartViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_chart);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The ViewModel loads the questions on start.
        getLifecycle().addObserver(viewModel);
        String patientName = getIntent().getStringExtra("KEY_PATIENT_NAME");
        // When the name extra is missing the title is left as it is.
        if (patientName != null) {
            setTitle(patientName);
        }
        setSupportActionBar(binding.toolbar);
        // Back goes through the dispatcher so any registered back callbacks run before the
        // activity closes.
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Variable id 21 is the item variable of item_medical_chart.
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getQuestions(), this, questions -> {
            MedicineInfoBinder.INSTANCE.bind(binding.contentLayout, viewModel.getQuestions(), 21, R.layout.item_medical_chart);
            return Unit.INSTANCE;
        });
        // Months in the event's triple run from 1; DatePickerDialog's from 0.
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getDialogEventLiveData(), this, event -> {
            Triple<Integer, Integer, Integer> date = event.getBirthday();
            // The picker's result callback replies through event.getResult(), so the view model
            // decides what to do with the chosen date.
            DatePickerDialog dialog = new DatePickerDialog(this,
                    (view, year, month, day) -> event.getResult().onResult(new Triple<>(year, month + 1, day)),
                    date.getFirst(), date.getSecond() - 1, date.getThird());
            Calendar max = Calendar.getInstance();
            // The limit is 31 December of maxYear, so any day of that year can be picked but none
            // of the next; Calendar keeps the current time of day.
            max.set(event.getMaxYear(), Calendar.DECEMBER, 31);
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            // Without an event title the dialog keeps its default header.
            if (event.getTitle() != null) {
                dialog.setTitle(event.getTitle());
            }
            dialog.show();
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKtx.observeNonNullOf(viewModel.getSavedEventLiveData(), this, saved -> {
            // The screen simply closes after saving and returns no result to its caller.
            finish();
            return Unit.INSTANCE;
        });
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        // KEY_PATIENT_ID and KEY_SEX_CODE are read by MedicalChartViewModel from its SavedStateHandle.
        public final void start(Activity activity, int patientId, String patientName, RelationshipTypeEnum relationshipType, SexTypeEnum sexCode) {
            Intent intent = new Intent(activity, MedicalChartActivity.class);
            intent.putExtra("KEY_PATIENT_ID", patientId);
            intent.putExtra("KEY_PATIENT_NAME", patientName);
            intent.putExtra("KEY_RELATIONSHIP", relationshipType);
            // Relationship and sex enums are put as extras directly, so both must be serializable
            // or parcelable.
            intent.putExtra("KEY_SEX_CODE", sexCode);
            activity.startActivity(intent);
        }
    }
}
