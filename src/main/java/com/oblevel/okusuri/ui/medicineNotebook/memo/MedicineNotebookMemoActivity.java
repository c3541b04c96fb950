/*
 * Shows a memo editing screen for one patient. The launcher packs a memo type, the patient and the
 * memo text into an Intent. onCreate requires the patient extra, binds the layout to an
 * activity-scoped MedicineNotebookMemoViewModel and titles the screen after the patient. Every
 * back action, whether the system back gesture or the toolbar arrow, goes through one dispatcher
 * callback that asks for confirmation before finishing. Any event from the ViewModel is treated as
 * a completed save: a toast is shown and the activity finishes without the confirmation. The
 * binding field is only usable after onCreate assigns it.
 */
package com.oblevel.okusuri.ui.medicineNotebook.memo;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.MedicineNotebookMemoBinding;
import com.oblevel.okusuri.R;
import app.dialog.DialogHelper2;

import com.oblevel.okusuri.enums.MemoTypeEnum;
import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MedicineNotebookMemoActivity extends BaseMedicineNotebookMemoActivity {
    /**
     * Static entry point, so callers use Companion.start rather than building the Intent and its
     * extra keys themselves.
     */
    public static final MemoLauncher Companion = new MemoLauncher(null);

    /**
     * Assigned once in onCreate. Every access re-checks it and throws an uninitialized-property
     * exception if it is read before that.
     */
    private MedicineNotebookMemoBinding binding;
    /**
     * Resolved on the first getViewModel call, not at construction, because the store and factory
     * providers read from the activity at that moment. The instance lives in this activity's
     * ViewModelStore. The null extras producer makes CreationExtrasProvider fall back to the
     * activity's default extras.
     */
    private final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MedicineNotebookMemoViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this));

    private final MedicineNotebookMemoViewModel getViewModel() {
        return (MedicineNotebookMemoViewModel) viewModel.getValue();
    }

    /**
     * Puts the caret after the last character by selecting an empty range at the text length. For
     * example, text of 12 characters gives setSelection(12). It runs through post from onCreate,
     * so it reads the text present when the queued message runs rather than at setup time.
     */
    private static final void moveCursorToEnd(MedicineNotebookMemoActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MedicineNotebookMemoBinding viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        EditText memoText = viewBinding.mMemoText;
        MedicineNotebookMemoBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        memoText.setSelection(binding2.mMemoText.getText().length());
    }

    /**
     * Routes the toolbar arrow through the back dispatcher instead of calling finish, so it
     * reaches the same confirmation callback as the system back action.
     */
    private static final void onNavigationClick(MedicineNotebookMemoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Subscribes to the ViewModel's event stream with this activity as lifecycle owner, so
     * delivery is tied to the activity's lifecycle.
     */
    private final void observeResult() {
        final class ViewModelResultObserver extends Lambda implements Function1 {
            /**
             * The event's contents are never inspected: any event counts as a successful save. The
             * toast uses duration 0, which is the short length. finish is called directly, which
             * skips the back-press confirmation dialog.
             */
            public final void onResult(Object it) { // the view model's END, an Event
                Intrinsics.checkNotNullParameter(it, "it");
                Toast.makeText(MedicineNotebookMemoActivity.this, R.string.MEMO_SAVED, 0).show();
                MedicineNotebookMemoActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) { onResult(o); return Unit.INSTANCE; }

            ViewModelResultObserver() { super(1); }
        }

        LiveDataExtensionsKt.observeNonNull(getViewModel().getEvents(), this, new ViewModelResultObserver());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // A null intent and an intent without extras both lead to a null patient below.
        Bundle extras = intent == null ? null : intent.getExtras();
        Patient patient;
        if (extras != null) {
            Parcelable parcelable;
            // The typed getParcelable overload exists from API 33. Older releases use the untyped
            // call and drop a value of the wrong type through instanceof, so both paths yield
            // either a Patient or null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = extras.getParcelable("KEY_PATIENT", Patient.class);
            } else {
                Parcelable legacyParcelable = extras.getParcelable("KEY_PATIENT");
                parcelable = legacyParcelable instanceof Patient ? legacyParcelable : null;
            }
            patient = (Patient) parcelable;
        } else {
            patient = null;
        }
        // The patient extra is mandatory. A missing or mistyped KEY_PATIENT throws here, before
        // any layout is set.
        Intrinsics.checkNotNull(patient);

        ViewDataBinding binding2 = DataBindingUtil.setContentView(this, R.layout.activity_medicine_notebook_memo);
        Intrinsics.checkNotNullExpressionValue(binding2, "setContentView(...)");
        MedicineNotebookMemoBinding binding = (MedicineNotebookMemoBinding) binding2;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // A lifecycle owner lets LiveData expressions in the layout update while the activity is
        // active.
        binding.setLifecycleOwner(this);

        MedicineNotebookMemoBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        b.setViewModel(getViewModel());
        // Besides being bound to the layout, the ViewModel is registered as an observer of this
        // activity's lifecycle, so it receives its lifecycle callbacks.
        getLifecycle().addObserver(getViewModel());

        // The name and relationship detail are joined with no separator, and the relationship code
        // is dereferenced without a null check.
        setTitle(patient.getName() + patient.getRelationshipCode().getDetail());

        MedicineNotebookMemoBinding bVar = this.binding;
        if (bVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bVar = null;
        }
        MedicineNotebookMemoActivity activity = MedicineNotebookMemoActivity.this;
        bVar.mMemoText.post(() -> moveCursorToEnd(activity));

        MedicineNotebookMemoBinding binding2b = this.binding;
        if (binding2b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2b = null;
        }
        // The bound toolbar becomes the action bar, so the title set above appears in it.
        setSupportActionBar(binding2b.mToolbar);
        MedicineNotebookMemoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.mToolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));

        // Back-press handler, registered with this activity as owner, so it is active only while
        // the activity is at least started. It shows a two-button dialog with an empty title. The
        // positive action finishes the activity, and the negative action does nothing, leaving the
        // user on the memo.
        final class BackPressExitHandler extends Lambda implements Function1 {
            private static final void finishActivity(MedicineNotebookMemoActivity activity) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }

            private static final void doNothing() {}

            public final void showExitConfirm(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                DialogHelper2 dialogHelper = DialogHelper2.INSTANCE;
                MedicineNotebookMemoActivity memoActivity = MedicineNotebookMemoActivity.this;
                String message = memoActivity.getString(R.string.EXIT_CONFIRM_MESSAGE);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String positiveText = MedicineNotebookMemoActivity.this.getString(R.string.POSITIVE_BUTTON);
                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                MedicineNotebookMemoActivity exitActivity = MedicineNotebookMemoActivity.this;
                java.lang.Runnable runnable = () -> finishActivity(exitActivity);
                String negativeText = MedicineNotebookMemoActivity.this.getString(R.string.NEGATIVE_BUTTON);
                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                dialogHelper.showPositiveNegativeDialog(
                        memoActivity, "", message, positiveText, runnable,
                        negativeText, () -> doNothing());
            }

            @Override
            public Object invoke(Object o) { showExitConfirm((OnBackPressedCallback) o); return Unit.INSTANCE; }

            BackPressExitHandler() { super(1); }
        }

        // mask 2: "enabled" takes its default value
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BackPressExitHandler());
        observeResult();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls the inherited hideKeyboard whenever the activity leaves the foreground, including
        // just before it finishes.
        hideKeyboard();
    }

    public static final class MemoLauncher {
        private MemoLauncher() {
        }

        /* synthetic */
        public MemoLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit Intent carrying the memo type, patient and text extras. All four
         * arguments are null-checked first, so bad input throws in the caller rather than in the
         * new activity. The patient must be a Patient parcelable or the started activity throws in
         * onCreate.
         */
        public final void start(Context activity, MemoTypeEnum memoTypeEnum, Patient patient, String text) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(memoTypeEnum, "memoTypeEnum");
            Intrinsics.checkNotNullParameter(patient, "patient");
            Intrinsics.checkNotNullParameter(text, "text");
            Intent intent = new Intent(activity, MedicineNotebookMemoActivity.class);
            intent.putExtra("KEY_MEMO_TYPE", memoTypeEnum);
            intent.putExtra("KEY_PATIENT", patient);
            intent.putExtra("KEY_MEMO", text);
            activity.startActivity(intent);
        }

    }
}
