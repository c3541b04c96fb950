/*
 * Edit screen for a start date, bound to OtcMedicineStartDateEditViewModel through data binding.
 * It uses the same lazy view-model lookup, toolbar and back-confirmation flow as the other edit
 * screen. The view model drives it through three streams. A dialog request opens a date picker
 * whose pick or cancel goes back through that request's result callback. A saved value finishes
 * the screen with RESULT_OK and that value under "RESULT". Any base event goes through the back
 * dispatcher and so meets the leave confirmation. The companion builds the launching intent that
 * carries the notebook to edit.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import kotlin.Lazy;
import kotlin.Unit;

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
import app.databinding.OtcMedicineStartDateEditBinding;
import com.oblevel.okusuri.R;
import app.dialog.DatePickerHelper;
import app.dialog.DialogHelper2;

import com.oblevel.okusuri.rest.dto.base.Notebook;
import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtcMedicineStartDateEditActivity extends OtcMedicineStartDateEditHiltActivity {

	public static final Companion companion = new Companion(null);

    /**
     * Resolved on the first getViewModel call in onCreate. Store, factory and extras all come from
     * this activity, so the view model lives in this activity's store.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OtcMedicineStartDateEditViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this));

	private OtcMedicineStartDateEditBinding binding;

	private OtcMedicineStartDateEditViewModel getViewModel() {
        return (OtcMedicineStartDateEditViewModel) viewModel.getValue();
    }

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_otc_medicine_start_date_edit);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = (OtcMedicineStartDateEditBinding) binding;

		this.binding.setViewModel(getViewModel());
		this.binding.setLifecycleOwner(this);

		// Makes the view model an observer of this activity's lifecycle, so it must implement
		// LifecycleObserver.
		getLifecycle().addObserver(getViewModel());

		setSupportActionBar(this.binding.toolbar);
        // The up arrow goes through the back dispatcher, so it shows the same leave dialog as the
        // system back button.
        this.binding.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(OtcMedicineStartDateEditActivity.this, view));

        // Enabled from the start and tied to this activity, so a back press does not finish
        // directly. Confirming finishes with RESULT_CANCELED (0), and declining leaves the screen
        // open.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true,
                new Function1() {

                    private final void finishWithCancel(OtcMedicineStartDateEditActivity activity) {
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        activity.setResult(0);
                        activity.finish();
                    }

					 private final void doNothing() {}
					 public final void handleBack(OnBackPressedCallback addCallback) {
                 Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                 DialogHelper2 dialogHelper = DialogHelper2.INSTANCE;
                 OtcMedicineStartDateEditActivity activity1 = OtcMedicineStartDateEditActivity.this;
                 String string = activity1.getString(R.string.confirm_leave_message);
                 Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                 String string1 = OtcMedicineStartDateEditActivity.this.getString(R.string.confirm_leave_positive);
                 Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                 OtcMedicineStartDateEditActivity activity2 = OtcMedicineStartDateEditActivity.this;
                 Runnable runnable = () -> finishWithCancel(activity2);
                 String string2 = OtcMedicineStartDateEditActivity.this.getString(R.string.confirm_leave_negative);
                 Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                 // The dialog title is empty; only the message and the two button labels come from
                 // string resources.
                 dialogHelper.showPositiveNegativeDialog(activity1, "", string, string1, runnable, string2, () -> doNothing());
             }

             public Object invoke(Object obj) {
                 handleBack((OnBackPressedCallback) obj);
                 return Unit.INSTANCE;
             }
         });
		observeViewModel();
	}

	private static final void handleNavigationClick(OtcMedicineStartDateEditActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.getOnBackPressedDispatcher().onBackPressed();
	}

	private void observeViewModel() {
        LiveDataExtensionsKt.observeNonNull(getViewModel().getShowDialog(), this,
                new Function1() {

					 public final void showDialog(OtcMedicineStartDateEditViewModel.ShowStartDateSelectDialogEvent event) {
						 Intrinsics.checkNotNullParameter(event, "event");
						 // The $default form lets the helper fill in the parameters passed here as
						 // 0 or null with its own defaults.
						 DatePickerHelper datePickerHelper = DatePickerHelper.INSTANCE;
						 OtcMedicineStartDateEditActivity activity = OtcMedicineStartDateEditActivity.this;
						 String string = activity.getString(R.string.start_date_dialog_title);
						 Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						 // The picker opens on the event's year, month and day. A pick sends the
						 // selected Triple to the event's result and a cancel sends null, so the
						 // receiver must accept null.
						 DatePickerHelper.showDatePickerDialog$default(datePickerHelper, activity, string,
								 event.getSelectedYear(), event.getSelectedMonth(), event.getSelectedDay(), 0, null, null, null,
								 selected -> event.getResult().onResult((Triple) selected),
								 () -> event.getResult().onResult(null),
								 false, null, 6624, null);
					 }

					 public Object invoke(Object obj) {
						 showDialog((OtcMedicineStartDateEditViewModel.ShowStartDateSelectDialogEvent) obj);
						 return Unit.INSTANCE;
					 }
				 });
        LiveDataExtensionsKt.observeNonNull(getViewModel().getSaved(), this,
                new Function1() {

					 public final void handleResult(int result) {
						 Intent intent = new Intent();
						 intent.putExtra("RESULT", result);
						 // -1 is Activity.RESULT_OK, and the saved int goes to the caller under
						 // "RESULT" when this screen finishes.
						 setResult(-1, intent);
						 finish();
					 }

					 public Object invoke(Object obj) {
						 handleResult(((Number) obj).intValue());
						 return Unit.INSTANCE;
					 }
				 });
        LiveDataExtensionsKt.observeNonNull(getViewModel().getEvents(), this,
                new Function1() {
					 public final void handleEvent(BaseViewModel.BaseEvent it) {
						 Intrinsics.checkNotNullParameter(it, "it");
						 // Any event, whatever its kind, is treated as a request to leave and
						 // passes through the confirmation callback.
						 getOnBackPressedDispatcher().onBackPressed();
					 }

					 public Object invoke(Object obj) {
						 handleEvent((BaseViewModel.BaseEvent) obj);
						 return Unit.INSTANCE;
					 }
				 });
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final Intent createIntent(Activity activity, Notebook editNotebook) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			Intrinsics.checkNotNullParameter(editNotebook, "editNotebook");
			Intent intent = new Intent(activity, OtcMedicineStartDateEditActivity.class);
			// Uses the same extra key as the other edit screen, so a receiver can read the
			// notebook the same way. Notebook must be Serializable or Parcelable for this putExtra
			// overload to apply.
			intent.putExtra("KEY_EDIT_NOTEBOOK", editNotebook);
			return intent;
		}
	}
}
