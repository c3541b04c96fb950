/*
 * Screen for registering a new patient, driven by PatientRegisterViewModel through data binding.
 * onCreate binds the layout to the view model, makes the view model a lifecycle observer, sets up
 * the toolbar and a back-press confirmation, and then subscribes to the view model's event
 * streams. Relationship, sex, birthday and submit events each open a dialog, and the dialog's
 * answer goes back through the event's own result callback, so the view model decides what
 * follows. When a saved patient arrives, it is sent back to the caller and the screen closes.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import kotlin.Triple;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.PatientRegisterBinding;

import com.oblevel.okusuri.rest.dto.base.Patient;

import app.dialog.DatePickerHelper;
import app.dialog.DialogHelper2;
import app.dialog.PhoneNumberDialogs;
import app.dialog.SelectionFragment;
import app.dialog.SexTypeFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bindingadapters.ui.LiveDataExtensionsKt;

import com.oblevel.okusuri.R;

public final class PatientRegisterActivity extends PatientRegisterBaseActivity {

    /**
     * The one shared launcher; passing null only selects the public constructor.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Resolved on the first getValue: the store comes from this activity, the factory comes from
     * the Hilt-wrapped default factory, and the extras come from the activity defaults because the
     * producer is null. The first read happens in onCreate, after the activity is attached.
     */
    private final Lazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(PatientRegisterViewModel.class),
        new StoreProvider(this),
        new DefaultFactoryProvider(this),
        new ExtrasProvider(null, this)
    );

    /**
     * Assigned in onCreate from a result already checked non-null, so the unset-property checks on
     * the later reads never throw.
     */
    private PatientRegisterBinding binding;

    /**
     * The first call creates the view model or fetches it from this activity's store; later calls
     * return the same instance.
     */
    private PatientRegisterViewModel getViewModel() {
        return (PatientRegisterViewModel) this.viewModel.getValue();
    }

    private void observeState() {
        // Relationship choice: the list is titled from resources, the event's current index is
        // preselected, and the tapped index is forwarded as an int to the event's result callback.
        LiveDataExtensionsKt.observeNonNull(
            getViewModel().getRelationshipSelect(),
            this,
            new Function1<PatientRegisterViewModel.ShowRelationshipSelectDialogEvent, Unit>() {
                @Override
                public final Unit invoke(final PatientRegisterViewModel.ShowRelationshipSelectDialogEvent it) {
                    Intrinsics.checkNotNullParameter(it, "event");
                    SelectionFragment.Factory factory = SelectionFragment.factory;
                    Integer selected = it.getSelected();
                    String string = PatientRegisterActivity.this.getResources().getString(R.string.relationshipDialogTitle);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    factory.create(selected, string, it.getLabels(), index -> it.getResult().onResult((int) (Integer) index))
                        .show(PatientRegisterActivity.this.getSupportFragmentManager(), "SelectRadioButtonDialog");
                    return Unit.INSTANCE;
                }
            }
        );
        // Sex choice follows the same pattern through SexTypeFragment: the current selection is
        // preselected and the chosen index is handed back.
        LiveDataExtensionsKt.observeNonNull(
            getViewModel().getSexSelect(),
            this,
            new Function1<PatientRegisterViewModel.ShowSexSelectDialogEvent, Unit>() {
                @Override
                public final Unit invoke(final PatientRegisterViewModel.ShowSexSelectDialogEvent it) {
                    Intrinsics.checkNotNullParameter(it, "event");
                    SexTypeFragment.factory.create(it.getSelected(), index -> it.getResult().onResult((int) (Integer) index))
                        .show(PatientRegisterActivity.this.getSupportFragmentManager(), "SelectSexDialog");
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            getViewModel().getBirthdaySelect(),
            this,
            new Function1<PatientRegisterViewModel.ShowBirthdaySelectDialogEvent, Unit>() {
                @Override
                public final Unit invoke(final PatientRegisterViewModel.ShowBirthdaySelectDialogEvent it) {
                    Intrinsics.checkNotNullParameter(it, "event");
                    // The date picker opens at the event's year, month and day. A picked date
                    // reaches the callback as a Triple, and cancelling calls the same callback
                    // with null.
                    DatePickerHelper datePickerHelper = DatePickerHelper.INSTANCE;
                    PatientRegisterActivity patientRegisterActivity = PatientRegisterActivity.this;
                    String string = patientRegisterActivity.getString(R.string.birthdayDialogTitle);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // 6624 is the default-argument mask: the optional arguments keep their defaults
                    DatePickerHelper.showDatePickerDialog$default(datePickerHelper, patientRegisterActivity, string, it.getSelectedYear(), it.getSelectedMonth(), it.getSelectedDay(), 0, null, null, null, date -> {
                        Intrinsics.checkNotNullParameter(date, "it");
                        it.getResult().onResult((Triple) date);
                    }, () -> it.getResult().onResult(null), false, null, 6624, null);
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            getViewModel().getError(),
            this,
            new Function1() {
                // The event only goes to the stub; the handler then runs with null and fails its null check
                @Override
                public final Object invoke(Object uiEvent) {
                    android.support.v4.media.session.b_2.a(uiEvent);
                    showError(null);
                    return Unit.INSTANCE;
                }

                public final void showError(PatientRegisterViewModel.UiEvent uiEvent) {
                    Intrinsics.checkNotNullParameter(uiEvent, "event");
                    PhoneNumberDialogs instance = PhoneNumberDialogs.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(PatientRegisterActivity.this.getString(R.string.errorMessage), "getString(...)");
                    throw null;
                }
            }
        );
        // Submit confirmation: the view model's ResultCallback gets true when the positive label
        // is pressed and false when the negative label is pressed.
        LiveDataExtensionsKt.observeNonNull(
            getViewModel().getSubmitResult(),
            this,
            new Function1<callback.ResultCallback<Boolean>, Unit>() {
                @Override
                public final Unit invoke(final callback.ResultCallback<Boolean> it) {
                    Intrinsics.checkNotNullParameter(it, "result");
                    DialogHelper2 dialogHelper = DialogHelper2.INSTANCE;
                    PatientRegisterActivity patientRegisterActivity = PatientRegisterActivity.this;
                    String string = patientRegisterActivity.getString(R.string.confirmMessage);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = PatientRegisterActivity.this.getString(R.string.positiveLabel);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Runnable runnable = () -> it.onResult(Boolean.TRUE);
                    String string3 = PatientRegisterActivity.this.getString(R.string.negativeLabel);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    dialogHelper.showPositiveNegativeDialog(patientRegisterActivity, "", string, string2, runnable, string3, () -> it.onResult(Boolean.FALSE));
                    return Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Subscribes to the patient emitted after a successful save.
     */
    private void observeSavedPatient() {
        LiveDataExtensionsKt.observeNonNull(
            getViewModel().getPatientResult(),
            this,
            new Function1<Patient, Unit>() {
                @Override
                public final Unit invoke(Patient it) {
                    Intrinsics.checkNotNullParameter(it, "patient");
                    // The patient goes under the RESULT key with result code -1, which is
                    // Activity.RESULT_OK. finish then closes the screen, so a caller that launched
                    // it for a result receives the patient.
                    Intent putExtra = new Intent().putExtra("RESULT", it);
                    PatientRegisterActivity.this.setResult(-1, putExtra);
                    PatientRegisterActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Sends the toolbar's up arrow through the back dispatcher, so it shows the same leave
     * confirmation as the system back button instead of finishing directly.
     */
    private static final void onToolbarNavigationClick(PatientRegisterActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Called once, at the end of onCreate; every observer is registered with this activity as its
     * owner.
     */
    private void bindObservers() {
        observeState();
        observeSavedPatient();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one step; the result is checked
        // non-null before it is cast to the generated binding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_patient_register);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        PatientRegisterBinding patientRegisterBinding = (PatientRegisterBinding) contentView;
        this.binding = patientRegisterBinding;
        PatientRegisterBinding patientRegisterBinding2 = null;
        if (patientRegisterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            patientRegisterBinding = null;
        }
        // Setting the view model and then the lifecycle owner lets layout expressions read the
        // view model's LiveData and refresh when values change.
        patientRegisterBinding.setViewModel(getViewModel());
        PatientRegisterBinding patientRegisterBinding3 = this.binding;
        if (patientRegisterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            patientRegisterBinding3 = null;
        }
        patientRegisterBinding3.setLifecycleOwner(this);
        // Lets the view model receive this activity's lifecycle events. It runs once per onCreate,
        // so a recreated activity registers the same retained view model again.
        getLifecycle().addObserver(getViewModel());
        PatientRegisterBinding patientRegisterBinding4 = this.binding;
        if (patientRegisterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            patientRegisterBinding4 = null;
        }
        setScrollView(patientRegisterBinding4.scrollView);
        PatientRegisterBinding patientRegisterBinding5 = this.binding;
        if (patientRegisterBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            patientRegisterBinding5 = null;
        }
        // The toolbar becomes the action bar before its navigation listener is attached.
        setSupportActionBar(patientRegisterBinding5.toolbar);
        PatientRegisterBinding patientRegisterBinding6 = this.binding;
        if (patientRegisterBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            patientRegisterBinding2 = patientRegisterBinding6;
        }
        patientRegisterBinding2.toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(this, view));
        // Back presses ask for confirmation before leaving the screen
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public final Unit invoke(OnBackPressedCallback addCallback) {
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                DialogHelper2 dialogHelper = DialogHelper2.INSTANCE;
                PatientRegisterActivity patientRegisterActivity = PatientRegisterActivity.this;
                String string = patientRegisterActivity.getString(R.string.leaveDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = PatientRegisterActivity.this.getString(R.string.leaveDialogMessage);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = PatientRegisterActivity.this.getString(R.string.positiveLabel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                final PatientRegisterActivity patientRegisterActivity2 = PatientRegisterActivity.this;
                // Confirming calls finish. The negative action is an empty lambda, so declining
                // does nothing more and the screen stays open.
                Runnable runnable = () -> patientRegisterActivity2.finish();
                String string4 = PatientRegisterActivity.this.getString(R.string.negativeLabel);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                dialogHelper.showPositiveNegativeDialog(patientRegisterActivity, string, string2, string3, runnable, string4, () -> {
                });
                return Unit.INSTANCE;
            }
        });
        // Observers are bound last, after the binding, the lifecycle observer and the back
        // callback exist.
        bindObservers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when another screen or dialog activity covers this one.
        hideKeyboard();
    }

    /**
     * Entry points for other activities. createIntent lets a caller launch the screen for a result
     * and read the RESULT patient; start uses startActivity, which gives no way to receive that
     * result.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Lets the Companion field be built through the private constructor; the marker argument
         * is ignored.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, PatientRegisterActivity.class);
        }

        public final void start(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, PatientRegisterActivity.class));
        }
    }

    /** For Kotlin callers, which call the launcher's members on the class. */
    public static Intent createIntent(Activity activity) {
        return Companion.createIntent(activity);
    }

    /**
     * Launches through the companion launcher; the intent carries no extras.
     */
    public static void start(Activity activity) {
        Companion.start(activity);
    }
}
