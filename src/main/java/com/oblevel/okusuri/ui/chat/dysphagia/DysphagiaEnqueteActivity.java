/*
 * Hosts a questionnaire screen backed by DysphagiaViewModel and returns an int to its caller via
 * setResult. onCreate inflates the data-binding layout, hands the ViewModel to the binding and the
 * lifecycle, installs the toolbar and a back callback, then subscribes to the ViewModel's
 * LiveData. The ViewModel drives the UI: question lists fill the content layout, the patient name
 * becomes the title, and question events open yes/no dialogs whose choice goes back through the
 * event. The toolbar, system back and the refresh event all go through the back dispatcher, so one
 * callback decides between finishing with a result and asking first.
 */
package com.oblevel.okusuri.ui.chat.dysphagia;

import ui.linear.MedicineInfoBinder;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import app.databinding.DysphagiaChatBinding;
import app.dialog.DialogHelper2;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import com.oblevel.okusuri.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DysphagiaEnqueteActivity extends HiltDysphagiaEnqueteActivity {

    public static final Companion companion = new Companion(null);

    /**
     * The ViewModel is built on first getValue(), using this activity's ViewModelStore so it
     * outlives configuration changes. The factory is the default one, which the Hilt base class
     * wraps. The null producer makes CreationExtrasProvider use the activity's default extras.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DysphagiaViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Assigned in onCreate; any access before that, including from observers, hits the
     * uninitialized-property check.
     */
    private DysphagiaChatBinding binding;

    private final DysphagiaViewModel getViewModel() {
        return (DysphagiaViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Sends the toolbar navigation tap through the back dispatcher instead of finishing directly,
     * so BackPressCallback's confirmation logic still applies.
     */
    private static final void onNavigateClick(DysphagiaEnqueteActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_dysphagia_enquete);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        DysphagiaChatBinding dysphagiaChatBinding = (DysphagiaChatBinding) contentView;
        this.binding = dysphagiaChatBinding;
        ViewDataBinding viewDataBinding = null;
        if (dysphagiaChatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dysphagiaChatBinding = null;
        }
        // The scroll view is handed to the base activity before any other binding setup.
        setScrollView(dysphagiaChatBinding.scrollView);
        DysphagiaChatBinding dysphagiaChatBinding2 = this.binding;
        if (dysphagiaChatBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dysphagiaChatBinding2 = null;
        }
        // Binding the ViewModel before setLifecycleOwner lets the layout's LiveData expressions
        // start observing as soon as the owner is set.
        dysphagiaChatBinding2.setDysphagiaViewModel(getViewModel());
        ViewDataBinding viewDataBinding3 = this.binding;
        if (viewDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            viewDataBinding = viewDataBinding3;
        }
        ViewDataBinding viewDataBinding4 = viewDataBinding;
        viewDataBinding4.setLifecycleOwner(this);
        DysphagiaViewModel viewModel = getViewModel();
        Lifecycle lifecycle = getLifecycle();
        // The ViewModel also receives this activity's lifecycle events, since it is registered as
        // an observer here.
        lifecycle.addObserver(viewModel);
        DysphagiaChatBinding dysphagiaChatBinding3 = this.binding;
        if (dysphagiaChatBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dysphagiaChatBinding3 = null;
        }
        setSupportActionBar(dysphagiaChatBinding3.toolbar);
        DysphagiaChatBinding dysphagiaChatBinding4 = this.binding;
        if (dysphagiaChatBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dysphagiaChatBinding4 = null;
        }
        // A method reference to a static helper, given this activity explicitly.
        dysphagiaChatBinding4.toolbar.setNavigationOnClickListener(view -> onNavigateClick(this, view));
        // Back press: returns the result directly once answered, otherwise asks for confirmation first.
        final class BackPressCallback extends Lambda implements Function1 {

            /**
             * Runs when the user accepts the leave dialog. Not loaded: finish with no result set,
             * so the caller sees the default cancelled result. Loaded: return the dysphagia id
             * under RESULT with -1, which is RESULT_OK.
             */
            private static final void handleConfirm(DysphagiaEnqueteActivity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (!activity.viewModelOf(activity).getLoaded()) {
                    activity.finish();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("RESULT", activity.viewModelOf(activity).getDysphagiaId());
                activity.setResult(-1, intent);
                activity.finish();
            }

            private static final void doNothing() {
            }

            /**
             * With the questionnaire answered, it returns the id at once with no dialog. Otherwise
             * it shows a confirmation whose message depends on whether data has loaded.
             */
            public final void handleBack(OnBackPressedCallback callback) {
                String string;
                Intrinsics.checkNotNullParameter(callback, "callback");
                Object objRequireValue = LiveDataExtensionsKt.requireValue(viewModelOf(DysphagiaEnqueteActivity.this).getAnsweredState());
                Intrinsics.checkNotNullExpressionValue(objRequireValue, "requireValue(...)");
                // The answered state is read with requireValue and unboxed as a Boolean, so this
                // LiveData has to hold a value by the time back is pressed.
                if (((Boolean) objRequireValue).booleanValue()) {
                    Intent intent = new Intent();
                    intent.putExtra("RESULT", viewModelOf(DysphagiaEnqueteActivity.this).getDysphagiaId());
                    DysphagiaEnqueteActivity.this.setResult(-1, intent);
                    DysphagiaEnqueteActivity.this.finish();
                    return;
                }
                // Loaded and not loaded get different leave messages. Either way, accepting goes
                // through handleConfirm, which repeats the loaded check.
                if (viewModelOf(DysphagiaEnqueteActivity.this).getLoaded()) {
                    string = DysphagiaEnqueteActivity.this.getString(R.string.leaveConfirmMessageLoaded);
                } else {
                    string = DysphagiaEnqueteActivity.this.getString(R.string.leaveConfirmMessage);
                }
                String str = string;
                Intrinsics.checkNotNull(str);
                DialogHelper2 dialogHelper2 = DialogHelper2.INSTANCE;
                DysphagiaEnqueteActivity dysphagiaEnqueteActivity = DysphagiaEnqueteActivity.this;
                String string2 = dysphagiaEnqueteActivity.getString(R.string.leaveConfirmTitle);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = DysphagiaEnqueteActivity.this.getString(R.string.leaveConfirmPositive);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                DysphagiaEnqueteActivity dysphagiaEnqueteActivity2 = DysphagiaEnqueteActivity.this;
                Runnable runnable = () -> handleConfirm(dysphagiaEnqueteActivity2);
                String string4 = DysphagiaEnqueteActivity.this.getString(R.string.leaveConfirmNegative);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The negative button runs a no-op, so the dialog just closes and the activity
                // stays open.
                dialogHelper2.showPositiveNegativeDialog(dysphagiaEnqueteActivity, string2, str, string3, runnable, string4, new Runnable() {
                    @Override
                    public final void run() {
                        doNothing();
                    }
                });
            }

            @Override
            public Object invoke(Object o) {
                handleBack((OnBackPressedCallback) o);
                return Unit.INSTANCE;
            }

            BackPressCallback() {
                super(1);
            }
        }
        // Registered with this activity as lifecycle owner and enabled from the start, so every
        // back press while the activity is active reaches handleBack instead of the default
        // finish.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BackPressCallback());
        // Subscriptions come last because their handlers read the binding and the ViewModel set up
        // above.
        observeViewModel();
    }

    private final void observeViewModel() {
        final class QuestionsObserver extends Lambda implements Function1 {
            /**
             * Each emitted list is rendered into contentLayout with the question item layout. A
             * fresh emission replaces what the binder shows, based on the list passed.
             */
            public final void updateQuestions(List list) {
                Intrinsics.checkNotNullParameter(list, "list");
                MedicineInfoBinder medicineInfoBinder = MedicineInfoBinder.INSTANCE;
                DysphagiaChatBinding dysphagiaChatBinding = DysphagiaEnqueteActivity.this.binding;
                if (dysphagiaChatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dysphagiaChatBinding = null;
                }
                LinearLayout contentLayout = dysphagiaChatBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(contentLayout, "question");
                medicineInfoBinder.bind(contentLayout, list, 21, R.layout.item_dysphagia_question);
            }

            @Override
            public Object invoke(Object o) {
                updateQuestions((List) o);
                return Unit.INSTANCE;
            }

            QuestionsObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getQuestions(), this, new QuestionsObserver());
        final class PatientNameObserver extends Lambda implements Function1 {
            public final void updateTitle(String patientName) {
                Intrinsics.checkNotNullParameter(patientName, "patientName");
                // Every patient-name emission replaces the activity title.
                DysphagiaEnqueteActivity.this.setTitle(patientName);
            }

            @Override
            public Object invoke(Object o) {
                updateTitle((String) o);
                return Unit.INSTANCE;
            }

            PatientNameObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getPatientNameLive(), this, new PatientNameObserver());
        final class DismissObserver extends Lambda implements Function1 {

            /**
             * Passes the user's yes back to whoever is waiting on the event's answer callback.
             */
            private static final void confirm(DysphagiaViewModel.ShowQuestionAnswerEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                event.getAnswer().onResult(Boolean.TRUE);
            }

            /**
             * Passes the user's no back through the same callback.
             */
            private static final void cancel(DysphagiaViewModel.ShowQuestionAnswerEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                event.getAnswer().onResult(Boolean.FALSE);
            }

            /**
             * Despite the class name, this opens a two-button dialog with an empty title and the
             * event's message. Each button completes the event's answer with TRUE or FALSE.
             */
            public final void showDialog(final DysphagiaViewModel.ShowQuestionAnswerEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                DialogHelper2 dialogHelper2 = DialogHelper2.INSTANCE;
                DysphagiaEnqueteActivity dysphagiaEnqueteActivity = DysphagiaEnqueteActivity.this;
                String message = event.getMessage();
                String string = DysphagiaEnqueteActivity.this.getString(R.string.questionPositive);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogHelper2.showActivityDialog$default(dialogHelper2, dysphagiaEnqueteActivity, "", message, false, string, new Runnable() {
                    @Override
                    public final void run() {
                        confirm(event);
                    }
                }, DysphagiaEnqueteActivity.this.getString(R.string.questionNegative), new Runnable() {
                    @Override
                    public final void run() {
                        cancel(event);
                    }
                }, null, null, 768, null);
            }

            @Override
            public Object invoke(Object o) {
                showDialog((DysphagiaViewModel.ShowQuestionAnswerEvent) o);
                return Unit.INSTANCE;
            }

            DismissObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getDismissLive(), this, new DismissObserver());
        final class ResultObserver extends Lambda implements Function1 {
            /**
             * Finishes with RESULT_OK and the emitted int under RESULT. Unlike the back path, it
             * asks nothing and does not check the answered state.
             */
            public final void finishWithResult(int i) {
                Intent intent = new Intent();
                intent.putExtra("RESULT", i);
                DysphagiaEnqueteActivity.this.setResult(-1, intent);
                DysphagiaEnqueteActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                finishWithResult(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            ResultObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getNavigateLive(), this, new ResultObserver());
        final class FinishObserver extends Lambda implements Function1 {
            /**
             * A refresh event behaves like a back press, so it is subject to the same answered
             * check and confirmation dialog.
             */
            public final void onFinish(BaseViewModel.BaseEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DysphagiaEnqueteActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public Object invoke(Object o) {
                onFinish((BaseViewModel.BaseEvent) o);
                return Unit.INSTANCE;
            }

            FinishObserver() {
                super(1);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getRefreshLive(), this, new FinishObserver());
    }

    /**
     * Static accessor for the binding field; it returns null if read before onCreate assigns it.
     */
    public static final DysphagiaChatBinding access$getBinding(DysphagiaEnqueteActivity dysphagiaEnqueteActivity) {
        return dysphagiaEnqueteActivity.binding;
    }

    /**
     * Static route to the private lazy getter, used by the nested classes and handleConfirm.
     */
    public static final DysphagiaViewModel viewModelOf(DysphagiaEnqueteActivity dysphagiaEnqueteActivity) {
        return dysphagiaEnqueteActivity.getViewModel();
    }
    /**
     * Delegates to the companion so callers can build the launch Intent without an instance.
     */
    public static Intent createIntent(Activity activity, int shopId, int dysphagiaId) {
        return companion.createIntent(activity, shopId, dysphagiaId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs the shop id and dysphagia id as int extras under KEY_SHOP_ID and KEY_DYSPHAGIA_ID.
         * The activity answers through setResult with an int under RESULT.
         */
        public final Intent createIntent(Activity activity, int shopId, int dysphagiaId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, (Class<?>) DysphagiaEnqueteActivity.class);
            intent.putExtra("KEY_SHOP_ID", shopId);
            intent.putExtra("KEY_DYSPHAGIA_ID", dysphagiaId);
            return intent;
        }
    }
}
