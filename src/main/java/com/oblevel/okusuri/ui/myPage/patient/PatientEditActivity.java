/*
 * Edits one patient record passed in through the launching Intent, binding PatientEditViewModel to
 * the layout and turning each of its LiveData events into a dialog, an alarm reschedule or a
 * finish. onCreate reads the Patient extra, sets the title, wires up the binding, toolbar and a
 * back-press confirmation, and only then subscribes the observers. Each observer is a small
 * Function1 that shows a dialog and passes the user's answer back through the callback carried by
 * the event, so the ViewModel decides what the answer means. Launching goes through
 * Companion.start, which stores the Patient under the same KEY_PATIENT key that onCreate reads.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import kotlin.Triple;

import app.alarm.AlarmSchedule;
import app.alarm.AlarmScheduler;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import callback.ResultCallback;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;

import app.databinding.PatientEditBindingBase;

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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bindingadapters.ui.LiveDataExtensionsKt;

import com.oblevel.okusuri.R;

public final class PatientEditActivity extends PatientEditBaseActivity {
		public static final Companion Companion = new Companion(null);
		/**
		 * Assigned in onCreate from setContentView and null before that, so nothing may touch it
		 * earlier.
		 */
		private PatientEditBindingBase binding;
		private final Lazy viewModel;

		public PatientEditActivity() {
				// Only builds the lazy holder; the ViewModel is created on the first getViewModel
				// call, from this activity's ViewModelStore, default factory and default creation
				// extras (the extras producer is null), so it is shared across configuration
				// changes of this activity.
				viewModel = new ViewModelLazy<>(
						Reflection.getOrCreateKotlinClass(PatientEditViewModel.class),
						new ViewModelStoreProvider(this),
						new DefaultFactoryProvider(this),
						new CreationExtrasProvider(null, this));
		}

		private PatientEditViewModel getViewModel() {
				return (PatientEditViewModel) viewModel.getValue();
		}

		/**
		 * Subscribes NavigateObserver to the save event, with this activity as the LifecycleOwner
		 * so the subscription follows its lifecycle.
		 */
		private void observeMedicalChart() {
				Function1 observer = new NavigateObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getSaveEvent(), this, observer);
		}

		/**
		 * The reload event carries a ResultCallback that ResultDialogObserver answers with TRUE or
		 * FALSE.
		 */
		private void observeConfirmation() {
				Function1 observer = new ResultDialogObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getReloadEvent(), this, observer);
		}

		/**
		 * Each dialog event gets its own observer; the ViewModel supplies the current value and a
		 * callback, and the activity only shows the UI.
		 */
		private void observeDialogs() {
				Function1 observer = new RadioDialogObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getRelationshipDialogEvent(), this, observer);
				observer = new SexDialogObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getSexDialogEvent(), this, observer);
				observer = new DateDialogObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getBirthdayDialogEvent(), this, observer);
				observer = new TextDialogObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getTelDialogEvent(), this, observer);
				observer = new ConfirmDialogObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getSubmitEvent(), this, observer);
		}

		/**
		 * Both events end the screen: any BaseEvent finishes at once, while a result event first
		 * reschedules alarms.
		 */
		private void observeCloseEvents() {
				Function1 observer = new FinishObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getEvents(), this, observer);
				observer = new AlarmsObserver();
				LiveDataExtensionsKt.observeNonNull(getViewModel().getResultEvent(), this, observer);
		}

		/**
		 * Routes the toolbar's navigation button through the back dispatcher, so it also hits
		 * BackCallback and asks for confirmation instead of finishing directly.
		 */
		private static final void onNavigationClick(PatientEditActivity activity, View view) {
				activity.getOnBackPressedDispatcher().onBackPressed();
		}

		/**
		 * Called once from onCreate, after the binding is set up.
		 */
		private void observeViewModel() {
				observeMedicalChart();
				observeDialogs();
				observeConfirmation();
				observeCloseEvents();
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				Intent intent = getIntent();
				Patient patient;
				if (intent != null) {
						Bundle extras = intent.getExtras();
						if (extras != null) {
								// From API 33 the typed getParcelable overload is used; below that
								// the untyped result is kept only if it is a Patient, otherwise it
								// becomes null.
								if (Build.VERSION.SDK_INT >= 33) {
										patient = extras.getParcelable("KEY_PATIENT", Patient.class);
								} else {
										Parcelable parcelable = extras.getParcelable("KEY_PATIENT");
										patient = (Patient) ((parcelable instanceof Patient) ? parcelable : null);
								}
						} else {
								patient = null;
						}
				} else {
						patient = null;
				}
				// Throws NullPointerException when the Intent, its extras or the KEY_PATIENT entry
				// is missing, so this screen must be started with a Patient, as Companion.start
				// does.
				Intrinsics.checkNotNull(patient);
				// Name and relationship detail are joined with no separator, e.g. "A" and "B" give
				// the title "AB".
				String title = patient.getName() + patient.getRelationshipCode().getDetail();
				setTitle(title);
				ViewDataBinding _binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_edit);
				Intrinsics.checkNotNullExpressionValue(_binding, "setContentView(...)");
				PatientEditBindingBase binding = (PatientEditBindingBase) _binding;
				this.binding = binding;
				PatientEditBindingBase b = null;
				// binding was assigned from a value already checked non-null, so this guard and
				// the ones below it do not throw here.
				if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						binding = null;
				}
				binding.setViewModel(getViewModel());
				PatientEditBindingBase b2 = this.binding;
				if (b2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						b2 = null;
				}
				b2.setLifecycleOwner(this);
				// Registering the ViewModel as a lifecycle observer lets it react to this
				// activity's lifecycle callbacks.
				this.getLifecycle().addObserver(getViewModel());
				PatientEditBindingBase b3 = this.binding;
				if (b3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						b3 = null;
				}
				setScrollView(b3.scrollView);
				PatientEditBindingBase b4 = this.binding;
				if (b4 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						b4 = null;
				}
				this.setSupportActionBar(b4.toolbar);
				PatientEditBindingBase b5 = this.binding;
				if (b5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
				} else {
						b = b5;
				}
				b.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
				// Back presses ask for confirmation before leaving the screen
				Function1 fn = new BackCallback();
				// Enabled from the start and bound to this activity's lifecycle, so every back
				// press while the screen is alive shows the confirmation instead of leaving.
				OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, fn);
				observeViewModel();
		}

		private final class BackCallback extends Lambda implements Function1 {
				/**
				 * Calls finish directly instead of going back through the dispatcher, which would
				 * run this callback again and reopen the dialog.
				 */
				private static void onConfirm(PatientEditActivity activity) {
						Intrinsics.checkNotNullParameter(activity, "this$0");
						activity.finish();
				}

				/**
				 * Cancel does nothing, so the screen stays open and the callback stays enabled for
				 * the next back press.
				 */
				private static void onCancel() {
				}

				BackCallback() {
						super(1);
				}

				public final void handle(OnBackPressedCallback $this$addCallback) {
						Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
						DialogHelper2 dialogs = DialogHelper2.INSTANCE;
						PatientEditActivity activity = PatientEditActivity.this;
						String string = activity.getString(R.string.back_confirm_title);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						String string2 = activity.getString(R.string.back_confirm_message);
						Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
						String string3 = activity.getString(R.string.ok);
						Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
						Runnable onOK = () -> onConfirm(activity);
						String string4 = activity.getString(R.string.cancel);
						Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
						dialogs.showPositiveNegativeDialog(activity, string, string2, string3, onOK, string4, () -> onCancel());
				}

				@Override
				public Object invoke(Object obj) {
						handle((OnBackPressedCallback) obj);
						return Unit.INSTANCE;
				}
		}

		private final class ResultDialogObserver extends Lambda implements Function1 {
				/**
				 * Positive button answers the ViewModel's reload question with TRUE, the cancel
				 * button with FALSE.
				 */
				private static void onPositive(ResultCallback result) {
						Intrinsics.checkNotNullParameter(result, "$result");
						result.onResult(Boolean.TRUE);
				}

				private static void onNegative(ResultCallback result) {
						Intrinsics.checkNotNullParameter(result, "$result");
						result.onResult(Boolean.FALSE);
				}

				ResultDialogObserver() {
						super(1);
				}

				public final void handle(ResultCallback result) {
						Intrinsics.checkNotNullParameter(result, "result");
						DialogHelper2 dialogs = DialogHelper2.INSTANCE;
						PatientEditActivity activity = PatientEditActivity.this;
						String string = activity.getString(R.string.reload_confirm_title);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						String string2 = activity.getString(R.string.reload_confirm_message);
						Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
						String string3 = activity.getString(R.string.reload_confirm_positive);
						Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
						Runnable onOK = () -> onPositive(result);
						String string4 = activity.getString(R.string.cancel);
						Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
						dialogs.showPositiveNegativeDialog(activity, string, string2, string3, onOK, string4, () -> onNegative(result));
				}

				@Override
				public Object invoke(Object obj) {
						handle((ResultCallback) obj);
						return Unit.INSTANCE;
				}
		}

		private final class RadioDialogObserver extends Lambda implements Function1 {
				/**
				 * Forwards the chosen option's index, unboxed from the dialog's Integer, to the
				 * event's result callback.
				 */
				private static void onSelected(PatientEditViewModel.ShowRelationshipSelectDialogEvent event, int selected) {
						Intrinsics.checkNotNullParameter(event, "$event");
						event.getResult().onResult(selected);
				}

				RadioDialogObserver() {
						super(1);
				}

				public final void handle(PatientEditViewModel.ShowRelationshipSelectDialogEvent event) {
						Intrinsics.checkNotNullParameter(event, "event");
						SelectionFragment.Factory factory = SelectionFragment.factory;
						Integer selected = event.getSelected();
						String string = PatientEditActivity.this.getResources().getString(R.string.relationship);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						// The dialog opens preset to the event's current selection, titled with
						// the relationship string and listing the event's options.
						SelectionFragment fragment = factory.create(selected, string, event.getLabels(), value -> onSelected(event, (Integer) value));
						// The tag names this dialog in the fragment manager.
						fragment.show(PatientEditActivity.this.getSupportFragmentManager(), "SelectRadioButtonDialog");
				}

				@Override
				public Object invoke(Object obj) {
						handle((PatientEditViewModel.ShowRelationshipSelectDialogEvent) obj);
						return Unit.INSTANCE;
				}
		}

		private final class SexDialogObserver extends Lambda implements Function1 {
				private static void onSelected(PatientEditViewModel.ShowSexSelectDialogEvent event, int selected) {
						Intrinsics.checkNotNullParameter(event, "$event");
						event.getResult().onResult(selected);
				}

				SexDialogObserver() {
						super(1);
				}

				public final void handle(PatientEditViewModel.ShowSexSelectDialogEvent event) {
						Intrinsics.checkNotNullParameter(event, "event");
						// Same pattern as the relationship dialog: preset to the current
						// selection, with the chosen value sent back through the event's result.
						SexTypeFragment.factory.create(event.getSelected(), value -> onSelected(event, (Integer) value))
								.show(PatientEditActivity.this.getSupportFragmentManager(), "SelectSexDialog");
				}

				@Override
				public Object invoke(Object obj) {
						handle((PatientEditViewModel.ShowSexSelectDialogEvent) obj);
						return Unit.INSTANCE;
				}
		}

		private final class DateDialogObserver extends Lambda implements Function1 {
				private static void onDateSelected(PatientEditViewModel.ShowBirthdaySelectDialogEvent event, Triple date) {
						Intrinsics.checkNotNullParameter(event, "$event");
						Intrinsics.checkNotNullParameter(date, "it");
						// A picked date goes back as the Triple value, while clearing sends null, so
						// the ViewModel can tell a removed birthday from a chosen one.
						event.getResult().onResult(date);
				}

				private static void onDateCleared(PatientEditViewModel.ShowBirthdaySelectDialogEvent event) {
						Intrinsics.checkNotNullParameter(event, "$event");
						event.getResult().onResult(null);
				}

				DateDialogObserver() {
						super(1);
				}

				public final void handle(PatientEditViewModel.ShowBirthdaySelectDialogEvent event) {
						Intrinsics.checkNotNullParameter(event, "event");
						DatePickerHelper dialogs = DatePickerHelper.INSTANCE;
						PatientEditActivity activity = PatientEditActivity.this;
						String string = activity.getString(R.string.birthday);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						// 6624 marks the arguments left at their default values
						DatePickerHelper.showDatePickerDialog$default(dialogs, activity, string,
								event.getSelectedYear(), event.getSelectedMonth(), event.getSelectedDay(), 0, null, null, null,
								date -> onDateSelected(event, (Triple) date), () -> onDateCleared(event), false, null, 6624, null);
				}

				@Override
				public Object invoke(Object obj) {
						handle((PatientEditViewModel.ShowBirthdaySelectDialogEvent) obj);
						return Unit.INSTANCE;
				}
		}

		private final class TextDialogObserver extends Lambda implements Function1 {
				private static void onTelEntered(PatientEditViewModel.ShowTelEditDialogEvent event, String formatted) {
						Intrinsics.checkNotNullParameter(event, "$event");
						event.getResult().onResult(formatted);
				}

				private static void onTelCanceled(PatientEditViewModel.ShowTelEditDialogEvent event) {
						Intrinsics.checkNotNullParameter(event, "$event");
						// Cancel reports null rather than leaving the result uncalled, so the
						// ViewModel always gets an answer.
						event.getResult().onResult(null);
				}

				TextDialogObserver() {
						super(1);
				}

				public final void handle(PatientEditViewModel.ShowTelEditDialogEvent event) {
						Intrinsics.checkNotNullParameter(event, "event");
						PhoneNumberDialogs dialogs = PhoneNumberDialogs.INSTANCE;
						PatientEditActivity activity = PatientEditActivity.this;
						String string = activity.getString(R.string.tel);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						// Despite its name this holds the current phone number from the event,
						// passed after an empty string so the dialog opens with it filled in.
						String title = event.getTel();
						String string2 = activity.getString(R.string.ok);
						Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
						ResultCallback<String> onEntered = value -> onTelEntered(event, (String) value);
						String string3 = activity.getString(R.string.cancel);
						Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
						dialogs.show(activity,
								string,
								"",
								title,
								string2,
								onEntered,
								string3,
								() -> onTelCanceled(event));
				}

				@Override
				public Object invoke(Object obj) {
						handle((PatientEditViewModel.ShowTelEditDialogEvent) obj);
						return Unit.INSTANCE;
				}
		}

		private final class ConfirmDialogObserver extends Lambda implements Function1 {
				private static void onPositive(ResultCallback result) {
						Intrinsics.checkNotNullParameter(result, "$result");
						result.onResult(Boolean.TRUE);
				}

				private static void onNegative(ResultCallback result) {
						Intrinsics.checkNotNullParameter(result, "$result");
						result.onResult(Boolean.FALSE);
				}

				ConfirmDialogObserver() {
						super(1);
				}

				public final void handle(ResultCallback result) {
						Intrinsics.checkNotNullParameter(result, "result");
						DialogHelper2 dialogs = DialogHelper2.INSTANCE;
						PatientEditActivity activity = PatientEditActivity.this;
						String string = activity.getString(R.string.submit_confirm_message);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						String string2 = activity.getString(R.string.ok);
						Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
						Runnable onOK = () -> onPositive(result);
						String string3 = activity.getString(R.string.cancel);
						Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
						Runnable onCancel = () -> onNegative(result);
						// Uses an empty title, so the dialog shows only the submit confirmation
						// message; OK answers TRUE and cancel answers FALSE.
						dialogs.showPositiveNegativeDialog(activity,
								"",
								string, string2,
								onOK,
								string3,
								onCancel);
				}

				@Override
				public Object invoke(Object obj) {
						handle((ResultCallback) obj);
						return Unit.INSTANCE;
				}
		}

		private final class NavigateObserver extends Lambda implements Function1 {
				NavigateObserver() {
						super(1);
				}

				public final void handle(PatientEditViewModel.MveToMedicalChartEdit event) {
						Intrinsics.checkNotNullParameter(event, "event");
						// Opens the medical chart of the patient being edited.
						MedicalChartActivity.Companion.start(PatientEditActivity.this, event.getId(), event.getName(),
										event.getRelationship(), event.getSexCode());
				}

				@Override
				public Object invoke(Object obj) {
						handle((PatientEditViewModel.MveToMedicalChartEdit) obj);
						return Unit.INSTANCE;
				}
		}

		private final class FinishObserver extends Lambda implements Function1 {
				FinishObserver() {
						super(1);
				}

				public final void handle(BaseViewModel.BaseEvent baseEvent) {
						Intrinsics.checkNotNullParameter(baseEvent, "it");
						// Finishes on any BaseEvent without looking at its contents.
						PatientEditActivity.this.finish();
				}

				@Override
				public Object invoke(Object obj) {
						handle((BaseViewModel.BaseEvent) obj);
						return Unit.INSTANCE;
				}
		}

		private final class AlarmsObserver extends Lambda implements Function1 {
				AlarmsObserver() {
						super(1);
				}

				public final void handle(AlarmSchedule alarms) {
						Intrinsics.checkNotNullParameter(alarms, "alarms");
						// A new AlarmScheduler is built on this activity for each event and used
						// only for this reschedule.
						AlarmScheduler scheduler = new AlarmScheduler(PatientEditActivity.this);
						int result = scheduler.reschedule(alarms);
						// The ViewModel gets the reschedule result before finish, while the
						// activity and its ViewModel are still alive.
						PatientEditActivity.this.getViewModel().updateAlarm(result);
						PatientEditActivity.this.finish();
				}

				@Override
				public Object invoke(Object obj) {
						handle((AlarmSchedule) obj);
						return Unit.INSTANCE;
				}
		}

		public static final class Companion {
				private Companion() {
				}

				public final void start(Activity activity, Patient patient) {
						Intrinsics.checkNotNullParameter(activity, "activity");
						Intrinsics.checkNotNullParameter(patient, "patient");
						Intent intent = new Intent(activity, PatientEditActivity.class);
						// Must use the same key that onCreate reads, or onCreate finds no Patient
						// and throws.
						intent.putExtra("KEY_PATIENT", patient);
						// The launching activity gets 110 back as the request code in its
						// onActivityResult when this screen finishes.
						activity.startActivityForResult(intent, 110);
				}

				public Companion(DefaultConstructorMarker $constructor_marker) {
						this();
				}
		}

		/** For Kotlin callers, which call Companion.start on the class. */
		public static void start(Activity activity, Patient patient) {
				Companion.start(activity, patient);
		}
}
