/*
 * Runs the account-deletion screen for a user who is not signed in and turns its view model's
 * events into UI actions. onCreate binds a data-binding layout to the view model, which
 * viewModelDelegate resolves lazily. It sets the toolbar as the action bar with back navigation
 * and then subscribes three handlers. A delete event shows a confirm dialog that replies true to
 * the view model's callback. A result event with an account number cancels that account's alarms,
 * shows a toast and starts TutorialActivity, and an event on the base events stream finishes the
 * activity. BaseUnauthedAccountDeleteActivity supplies injection and the Hilt factory.
 */
package com.oblevel.okusuri.ui.myPage.account.delete;

import app.alarm.AlarmScheduler;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import callback.ResultCallback;
import app.databinding.UnauthedAccountDeleteBinding;
import com.oblevel.okusuri.R;
import app.dialog.DialogHelper2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UnauthedAccountDeleteActivity extends BaseUnauthedAccountDeleteActivity {
    /**
     * Single launcher object; the marker-taking constructor ignores its null argument and calls
     * the private one.
     */
    public static final Launcher Companion = new Launcher(null);

    // Kotlin callers write UnauthedAccountDeleteActivity.start(context).
    public static void start(Context activity) {
        Companion.start(activity);
    }
    /**
     * Unset until onCreate assigns it; every read there is followed by a check that throws an
     * uninitialized-property exception if it is still null.
     */
    private UnauthedAccountDeleteBinding binding;
    /**
     * Nothing is created until getValue(). The view model then lives in this activity's
     * ViewModelStore and survives configuration changes. It is built by the base class's
     * Hilt-wrapped factory with default creation extras, because the extras producer is null.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<UnauthedAccountDeleteViewModel>(
            Reflection.getOrCreateKotlinClass(UnauthedAccountDeleteViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is rejected with an exception; otherwise an explicit Intent for
         * UnauthedAccountDeleteActivity is started from it.
         */
        public final void start(Context activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, UnauthedAccountDeleteActivity.class));
        }
    }

    /**
     * Arity-zero function that hands back the activity's ViewModelStore whenever the delegate
     * asks.
     */
    private static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            return activity.getViewModelStore();
        }
    }

    // Uses the producer's extras when it yields any, otherwise the activity's defaults.
    private static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final ComponentActivity activity;

        public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
            super(0);
            this.extrasProducer = function0;
            this.activity = componentActivity;
        }

        @Override
        public final CreationExtras invoke() {
            Function0 function0 = extrasProducer;
            CreationExtras creationExtras;
            // A null producer, as used in this class, makes the first test true, so the activity's
            // default creation extras are returned.
            if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
                return activity.getDefaultViewModelCreationExtras();
            }
            return creationExtras;
        }
    }

    /**
     * Hands the delegate the activity's default factory, which the base class has already wrapped
     * with Hilt's factory.
     */
    private static final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ComponentActivity activity;

        public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * First call builds or fetches the view model; later calls reuse the cached instance.
     */
    private final UnauthedAccountDeleteViewModel getViewModel() {
        return (UnauthedAccountDeleteViewModel) viewModelDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes first so that the base onCreate prepares the saved-state holder before
        // getViewModel() is called.
        super.onCreate(savedInstanceState);
        // The inflated binding is checked to be non-null, then cast to this layout's generated
        // binding class.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_unauthed_account_delete);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        UnauthedAccountDeleteBinding unauthedAccountDeleteBinding = (UnauthedAccountDeleteBinding) viewDataBinding;
        this.binding = unauthedAccountDeleteBinding;
        if (unauthedAccountDeleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            unauthedAccountDeleteBinding = null;
        }
        unauthedAccountDeleteBinding.setViewModel(getViewModel());
        UnauthedAccountDeleteBinding unauthedAccountDeleteBinding2 = binding;
        if (unauthedAccountDeleteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            unauthedAccountDeleteBinding2 = null;
        }
        // Needed for LiveData in layout expressions to refresh the views while the activity is
        // active.
        unauthedAccountDeleteBinding2.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle callbacks from here on.
        getLifecycle().addObserver(getViewModel());
        UnauthedAccountDeleteBinding unauthedAccountDeleteBinding3 = binding;
        if (unauthedAccountDeleteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            unauthedAccountDeleteBinding3 = null;
        }
        setSupportActionBar(unauthedAccountDeleteBinding3.toolbar);
        UnauthedAccountDeleteBinding unauthedAccountDeleteBinding4 = binding;
        if (unauthedAccountDeleteBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            unauthedAccountDeleteBinding4 = null;
        }
        // The navigation icon is routed through the back-press dispatcher, not straight to
        // finish().
        unauthedAccountDeleteBinding4.toolbar.setNavigationOnClickListener(view -> navigateBack(this, view));
        // Subscribed after the binding and toolbar are set up.
        bindObservers();
    }

    /**
     * Turns a delete event into a two-button dialog; the event's callback hears true only from the
     * positive button.
     */
    private static final class ConfirmDialogHandler extends Lambda<Unit> implements Function1<ResultCallback, Unit> {
        private final UnauthedAccountDeleteActivity activity;

        ConfirmDialogHandler(UnauthedAccountDeleteActivity activity) {
            super(1);
            this.activity = activity;
        }

        /**
         * Replies Boolean.TRUE; no path in this dialog replies false.
         */
        private static final void confirm(ResultCallback result) {
            Intrinsics.checkNotNullParameter(result, "$result");
            result.onResult(Boolean.TRUE);
        }

        // Nothing to do when the dialog is cancelled.
        private static final void dismiss() {
        }

        /**
         * The dialog's owner is this activity, and its texts come from string resources. The
         * confirm lambda keeps result so it can answer after the dialog closes.
         */
        public final void handle(ResultCallback result) {
            Intrinsics.checkNotNullParameter(result, "result");
            DialogHelper2 dialogHelper2 = DialogHelper2.INSTANCE;
            dialogHelper2.showPositiveNegativeDialog(activity, "", activity.getString(R.string.unauthed_account_delete_confirm_message), activity.getString(R.string.unauthed_account_delete_confirm_positive), (() -> confirm(result)), activity.getString(R.string.cancel), (() -> dismiss()));
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(ResultCallback result) {
            handle(result);
            return Unit.INSTANCE;
        }
    }

    private void bindObservers() {
        LiveDataExtensionsKt.observeNonNull(getViewModel().getDeleteEventLive(), this, new ConfirmDialogHandler(this));
        LiveDataExtensionsKt.observeNonNull(getViewModel().getResultEventLive(), this, new FinishByDeleteHandler(this));
        LiveDataExtensionsKt.observeNonNull(getViewModel().getEvents(), this, new FinishHandler(this));
    }

    /**
     * Receives the deleted account's number as a Number from the result event.
     */
    private static final class FinishByDeleteHandler extends Lambda<Unit> implements Function1<Number, Unit> {
        private final UnauthedAccountDeleteActivity activity;

        FinishByDeleteHandler(UnauthedAccountDeleteActivity activity) {
            super(1);
            this.activity = activity;
        }

        /**
         * Alarms for that account are cancelled first, then a short completion toast is shown and
         * TutorialActivity is started.
         */
        public final void handle(int accountId) {
            new AlarmScheduler(activity).cancelAlarms(accountId);
            Context context = activity;
            Toast.makeText(
                    context,
                    context.getString(R.string.unauthed_account_delete_completed),
                    Toast.LENGTH_SHORT).show();
            TutorialActivity.Companion.start(activity);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Number num) {
            // intValue() narrows the number: a Long of 7 becomes 7, while a value beyond int range
            // would wrap.
            handle(num.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Closes the screen on any event from the base events stream, whatever its content.
     */
    private static final class FinishHandler extends Lambda<Unit> implements Function1<BaseViewModel.BaseEvent, Unit> {
        private final UnauthedAccountDeleteActivity activity;

        public FinishHandler(UnauthedAccountDeleteActivity unauthedAccountDeleteActivity) {
            super(1);
            this.activity = unauthedAccountDeleteActivity;
        }

        public final void handle(BaseViewModel.BaseEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.activity.finish();
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(BaseViewModel.BaseEvent baseEvent) {
            handle(baseEvent);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the press to the dispatcher so registered OnBackPressedCallbacks run first; without
     * one, the default back behaviour applies.
     */
    private static final void navigateBack(UnauthedAccountDeleteActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
