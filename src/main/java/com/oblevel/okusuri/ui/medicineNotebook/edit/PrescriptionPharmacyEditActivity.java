/*
 * Edit screen launched through LAUNCHER with a patient id and a Notebook, and backed by
 * PrescriptionPharmacyEditViewModel through data binding. onCreate inflates the layout, hands the
 * binding the view model and this lifecycle owner, and registers the view model as a lifecycle
 * observer. It then wires the toolbar and back handling and subscribes to three view model
 * streams. A birthday-select event opens a date picker whose result goes back through the event's
 * callback. A finish result closes the screen with an OK result, and any other event replays a
 * back press. Back presses ask before discarding, then finish with a cancelled result.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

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

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.PrescriptionPharmacyEditBinding;
import app.dialog.DialogHelper2;
import app.dialog.DatePickerHelper;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.rest.dto.base.Notebook;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrescriptionPharmacyEditActivity extends PrescriptionPharmacyEditHiltActivity {

    /**
     * Shared intent builder, created through the public marker constructor because the no-argument
     * constructor is private.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Set once in onCreate; each later read null-checks it and throws the uninitialized-property
     * exception if it is unset.
     */
    private PrescriptionPharmacyEditBinding binding;

    /**
     * Built on the first getValue call. The store getter keeps the view model in this activity's
     * store, the factory getter supplies the Hilt-wrapped default factory, and the null extras
     * provider means the default creation extras are used.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PrescriptionPharmacyEditViewModel.class),
            new ViewModelStoreGetter(this),
            new ViewModelFactoryGetter(this),
            new CreationExtrasGetter((Function0) null, this)
    );

    private PrescriptionPharmacyEditViewModel getViewModel() {
        return (PrescriptionPharmacyEditViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the Hilt base, which injects this activity and prepares the
        // saved-state holder before the view model is first requested below.
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_pharmacy_edit);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = (PrescriptionPharmacyEditBinding) binding;

        PrescriptionPharmacyEditBinding b = this.binding;
        if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b.setViewModel(getViewModel());

        PrescriptionPharmacyEditBinding b2 = this.binding;
        if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        b2.setLifecycleOwner(this);

        // The view model receives this activity's lifecycle events directly.
        getLifecycle().addObserver(getViewModel());

        PrescriptionPharmacyEditBinding b3 = this.binding;
        if (b3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        setScrollView(b3.scrollView);

        setSupportActionBar(b3.toolbar);

        PrescriptionPharmacyEditBinding b4 = this.binding;
        if (b4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        // The toolbar's navigation icon is routed through the back dispatcher, so it shows the
        // same discard prompt as the system back button.
        b4.toolbar.setNavigationOnClickListener(v -> {
            PrescriptionPharmacyEditActivity.handleNavigationClick(PrescriptionPharmacyEditActivity.this, v);
        });

        // Enabled callback bound to this activity's lifecycle
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BackPressCallback());

        observeViewModel();
    }

    private static final void handleNavigationClick(PrescriptionPharmacyEditActivity this$0, View it) {
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }


    private void observeViewModel() {
        LiveDataExtensionsKt.observeNonNull(
                getViewModel().getBirthdaySelectDialogEvent(),
                this,
                rawEvent -> {
                    PrescriptionPharmacyEditViewModel.ShowBirthdaySelectDialogEvent event = (PrescriptionPharmacyEditViewModel.ShowBirthdaySelectDialogEvent) rawEvent;
                    DatePickerHelper datePickerHelper = DatePickerHelper.INSTANCE;
                    String string = getString(R.string.date_select_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Opens the picker at the event's year, month and day. Choosing a date calls
                    // deliverSelectedDate, and clearing calls deliverClearedDate; both report to
                    // this event's callback.
                    DatePickerHelper.showDatePickerDialog$default(
                            datePickerHelper,
                            this,
                            string,
                            event.getYear(),
                            event.getMonth(),
                            event.getDay(),
                            0,
                            null,
                            null,
                            null,
                            d -> PrescriptionPharmacyEditActivity.deliverSelectedDate(event, (Triple) d),
                            () -> PrescriptionPharmacyEditActivity.deliverClearedDate(event),
                            false,
                            null,
                            6624,
                            null
                    );
                    return Unit.INSTANCE;
                }
        );

        LiveDataExtensionsKt.observeNonNull(
                getViewModel().getFinishResult(),
                this,
                rawResult -> {
                    // The integer goes back to the caller under the RESULT extra with result code
                    // -1, which is RESULT_OK, and then the screen closes.
                    Integer result = (Integer) rawResult;
                    Intent data = new Intent();
                    data.putExtra("RESULT", result.intValue());
                    setResult(-1, data);
                    finish();
                    return Unit.INSTANCE;
                }
        );

        LiveDataExtensionsKt.observeNonNull(
                getViewModel().getEvents(),
                this,
                event -> {
                        // The event's value is not inspected; each event triggers the same back
                        // handling, including the discard prompt.
                        getOnBackPressedDispatcher().onBackPressed();
                        return Unit.INSTANCE;

                }
        );
    }

    private static final void deliverSelectedDate(
            PrescriptionPharmacyEditViewModel.ShowBirthdaySelectDialogEvent $event,
            Triple it
    ) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The chosen date arrives as a Triple and is forwarded unchanged.
        $event.getCallback().onDateSelected(it);
    }

    private static final void deliverClearedDate(
            PrescriptionPharmacyEditViewModel.ShowBirthdaySelectDialogEvent $event
    ) {
        // Clearing the picker reports null, so the callback must accept a missing date.
        $event.getCallback().onDateSelected(null);
    }

    // Asks for confirmation before leaving the screen without saving
    private class BackPressCallback extends Lambda implements Function1 {
        BackPressCallback() {
            super(1);
        }

        /**
         * Called with the dispatcher's callback on every back press; because that callback stays
         * enabled, this dialog replaces the default back behaviour.
         */
        public final void showDiscardDialog(OnBackPressedCallback $this$addCallback) {
            Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");

            // Confirming discards the edits and finishes with result code 0, which is
            // RESULT_CANCELED.
            Runnable confirmCallback = () -> {
                cancelAndFinish(PrescriptionPharmacyEditActivity.this);
            };

            // Declining runs a no-op and leaves the screen open.
            Runnable cancelCallback = () -> {
                this.doNothing();
            };

            DialogHelper2 instance = DialogHelper2.INSTANCE;
            PrescriptionPharmacyEditActivity mainActivity = PrescriptionPharmacyEditActivity.this;
            String string = getString(R.string.discard_confirm_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(R.string.discard_confirm_positive);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(R.string.discard_confirm_negative);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            instance.showPositiveNegativeDialog(mainActivity, "", string, string2, confirmCallback, string3, cancelCallback);
        }

        private static final void cancelAndFinish(PrescriptionPharmacyEditActivity $this) {
            $this.setResult(0);
            $this.finish();
        }

        /**
         * Entry point used by addCallback: receives the OnBackPressedCallback and shows the
         * discard dialog.
         */
        public Object invoke(Object p1) {
            this.showDiscardDialog((OnBackPressedCallback) p1);
            return Unit.INSTANCE;
        }

        private void doNothing() { }
    }

    public static final class Launcher {
        private Launcher() { }

        /**
         * A null activity or editNotebook throws from the parameter checks before any intent is
         * built; the patient id and the notebook are stored under fixed extra keys.
         */
        public final Intent createIntent(Activity activity, int patientId, Notebook editNotebook) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(editNotebook, "editNotebook");

            Intent intent = new Intent(activity, PrescriptionPharmacyEditActivity.class);
            intent.putExtra("KEY_PATIENT_ID", patientId);
            intent.putExtra("KEY_EDIT_NOTEBOOK", editNotebook);
            return intent;
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
