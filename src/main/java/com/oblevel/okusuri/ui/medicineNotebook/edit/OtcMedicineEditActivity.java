/*
 * Edit screen bound to OtcMedicineEditViewModel through data binding, with the view model taken
 * lazily from this activity's store, default factory and default extras. onCreate binds the layout
 * and registers the view model as a lifecycle observer. It sends both the toolbar's navigation
 * button and the system back button into one back callback, which asks for confirmation before
 * finishing with RESULT_CANCELED. An updated value finishes the screen with RESULT_OK and that
 * value under "RESULT". Any event from the view model takes the same back path. The companion
 * builds the launching intent that carries the notebook to edit.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import kotlin.Lazy;
import kotlin.Unit;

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
import app.databinding.OtcMedicineEditBinding;
import com.oblevel.okusuri.R;
import app.dialog.DialogHelper2;

import com.oblevel.okusuri.rest.dto.base.Notebook;
import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtcMedicineEditActivity extends OtcMedicineEditHiltActivity {

	public static final Companion companion = new Companion(null);

    /**
     * Nothing is created here. The view model is built on the first getViewModel call in onCreate,
     * after super.onCreate has run.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OtcMedicineEditViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this));

	private OtcMedicineEditBinding binding;

    private OtcMedicineEditViewModel getViewModel() {
        return (OtcMedicineEditViewModel) viewModel.getValue();
    }

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_otc_medicine_edit);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = (OtcMedicineEditBinding) binding;

		this.binding.setViewModel(getViewModel());
		this.binding.setLifecycleOwner(this);

		// The view model receives this activity's lifecycle callbacks, so it must be a
		// LifecycleObserver.
		getLifecycle().addObserver(getViewModel());

		setSupportActionBar(this.binding.toolbar);
        // The up arrow sends a back press to the dispatcher, so it meets the same confirmation
        // callback as the system back button.
        this.binding.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(OtcMedicineEditActivity.this, view));

		// Registered enabled and tied to this activity as lifecycle owner. A back press therefore
		// shows the leave dialog instead of finishing directly.
		OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true,
                new Function1() {

					 private final void finishWithCancel(OtcMedicineEditActivity activity) {
						 Intrinsics.checkNotNullParameter(activity, "this$0");
						 // 0 is Activity.RESULT_CANCELED, which tells the caller the screen was
						 // left without an update result.
						 activity.setResult(0);
						 activity.finish();
					 }

					 private final void doNothing() {}

             public final void handleBack(OnBackPressedCallback addCallback) {
                 Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                 DialogHelper2 dialogHelper = DialogHelper2.INSTANCE;
                 OtcMedicineEditActivity activity1 = OtcMedicineEditActivity.this;
                 String string = activity1.getString(R.string.confirm_leave_message);
                 Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                 String string1 = OtcMedicineEditActivity.this.getString(R.string.confirm_leave_positive);
                 Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                 OtcMedicineEditActivity activity2 = OtcMedicineEditActivity.this;
                 Runnable runnable = () -> finishWithCancel(activity2);
                 String string2 = OtcMedicineEditActivity.this.getString(R.string.confirm_leave_negative);
                 Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                 // The title is empty. Confirming runs finishWithCancel, while the negative
                 // runnable does nothing, so the user stays on this screen.
                 dialogHelper.showPositiveNegativeDialog(activity1, "", string, string1, runnable, string2, () -> doNothing());
             }

             public Object invoke(Object obj) {
                 handleBack((OnBackPressedCallback) obj);
                 return Unit.INSTANCE;
             }
         });
		observeViewModel();
	}

	private static final void handleNavigationClick(OtcMedicineEditActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		hideKeyboard();
	}

	private void observeViewModel() {
        LiveDataExtensionsKt.observeNonNull(getViewModel().getUpdated(), this,
                new Function1() {

					 public final void handleResult(int result) {
						 Intent intent = new Intent();
						 intent.putExtra("RESULT", result);
						 // -1 is Activity.RESULT_OK, and the caller reads the int back from the
						 // "RESULT" extra before this screen finishes.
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
						 // Every event, whatever its kind, goes through the back dispatcher, so
						 // the user again gets the leave confirmation rather than an immediate
						 // close.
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
			Intent intent = new Intent(activity, OtcMedicineEditActivity.class);
			// The notebook travels under "KEY_EDIT_NOTEBOOK", so the receiving side must read that
			// same key. Notebook must be Serializable or Parcelable for this putExtra overload to
			// apply.
			intent.putExtra("KEY_EDIT_NOTEBOOK", editNotebook);
			return intent;
		}
	}
}
