/*
 * Shows the prequestionnaire description and turns its view model's events into navigation and a
 * notification permission flow. onCreate binds the layout to a view model obtained through
 * ViewModelLazy, registers that view model as a lifecycle observer, wires the toolbar, subscribes
 * to five event streams and may offer a push notification dialog. Accepting the dialog requests
 * the permission, and the result callback compares the rationale state before and after the
 * request before reporting to the view model. API errors re-enable the view model's buttons.
 */
package com.oblevel.okusuri.ui.prequestionnaire.description;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.FileUtilsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.PrequestionnaireDescriptionBinding;
import app.dialog.YesNoFragment;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.enums.ApiErrorEventTypeEnum;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartActivity;
import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectActivity;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;

public final class PrequestionnaireDescriptionActivity extends InjectableActivity {
    /**
     * Holds start, the way other screens open this activity.
     */
    public static final PrequestionnaireDescriptionActivity.Companion companion = new PrequestionnaireDescriptionActivity.Companion(null);
    private PrequestionnaireDescriptionBinding binding;
    /**
     * The view model is created on the first getViewModel call, from this activity's store and its
     * Hilt-wrapped factory. The null producer makes CreationExtrasProvider fall back to the
     * default extras.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrequestionnaireDescriptionViewModel.class), new StoreProvider(this), new FactoryProvider(this), new CreationExtrasProvider((Function0)null, this));

    private final PrequestionnaireDescriptionViewModel getViewModel() {
        return (PrequestionnaireDescriptionViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Toolbar navigation goes through the back dispatcher, so registered back callbacks run just
     * as they would for a system back press.
     */
    private static final void onCreate$lambda$0(PrequestionnaireDescriptionActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each observer passes this activity as the lifecycle owner. Each anonymous Function1 adapts
     * the untyped invoke call to a typed onEvent and returns Unit, as Kotlin callers expect.
     */
    private final void observeViewModel() {
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getSingleGroupEvent(), this, new Function1() {
                public final void onEvent(BaseViewModel.BaseEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A single-group event opens the type select screen through its
                    // default-argument launcher helper.
                    PrequestionnaireTypeSelectActivity.Launcher.start$default(PrequestionnaireTypeSelectActivity.launcher, PrequestionnaireDescriptionActivity.this, 0, 2, null);
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((BaseViewModel.BaseEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getMultiGroupEvent(), this, new Function1() {
                public final void onEvent(BaseViewModel.BaseEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A multi-group event opens the patient start screen with a plain Intent.
                    PrequestionnairePatientStartActivity.companion.start(PrequestionnaireDescriptionActivity.this);
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((BaseViewModel.BaseEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getPrescriptionSent(), this, new Function1() {
                public final void onEvent(BaseViewModel.BaseEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // When the prescription has been sent, the temporary directory for this
                    // context is emptied.
                    FileUtilsKt.clearTempDir(PrequestionnaireDescriptionActivity.this);
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((BaseViewModel.BaseEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getCheckBeforehandComplete(), this, new Function1() {
                public final void onEvent(PrequestionnaireDescriptionViewModel.MoveToCheckBeforehandCompleteEvent event) {
                    Intrinsics.checkNotNullParameter(event, "event");
                    // The shop name, enquete and in-app review flag carried by the event are
                    // handed straight to the completion screen's launcher.
                    PrescriptionSendCompleteActivity.launcher
                        .start(
                            PrequestionnaireDescriptionActivity.this,
                            event.getShopName(),
                            event.getEnquete(),
                            event.getInAppReviewAvailable()
                        );
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((PrequestionnaireDescriptionViewModel.MoveToCheckBeforehandCompleteEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getCleared(), this, new Function1() {
                public final void onEvent(BaseViewModel.BaseEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A cleared event leads to requestNotificationPermissionIfNeeded, which is
                    // inherited and not defined in this class.
                    PrequestionnaireDescriptionActivity.this.requestNotificationPermissionIfNeeded();
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((BaseViewModel.BaseEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    private final void requestNotificationPermission() {
        String permission = "android.permission.POST_NOTIFICATIONS";
        // The rationale flag is read before the request so that the callback can compare it with
        // the state after the user answers.
        boolean shouldShowRationaleBefore = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS");
        // The inherited requestPermissionsWithCallback delivers the grant result to the static
        // handler as a Boolean.
        this.requestPermissionsWithCallback(new String[]{"android.permission.POST_NOTIFICATIONS"},
                result -> requestNotificationPermission$lambda$1(this, permission, shouldShowRationaleBefore, (Boolean) result));
    }

    private static final void requestNotificationPermission$lambda$1(PrequestionnaireDescriptionActivity this$0, String $permission, boolean $shouldShowRationaleBefore, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($permission, "$permissionString");
        // True when no rationale is due any more after the request.
        boolean afterRequestPermit = !ActivityCompat.shouldShowRequestPermissionRationale(
            this$0, $permission
        );
        // A rationale was due before the request but no longer is: the user chose not to be asked again
        if (!it.booleanValue() && $shouldShowRationaleBefore && afterRequestPermit) {
            // Example: a denial with the rationale true before and false after runs
            // checkStoredData. A denial with the rationale false before, or any grant, does not.
            this$0.getViewModel().checkStoredData();
        }

        // Stored state is cleared after every result, whether granted or denied.
        this$0.getViewModel().clearStoredState();
    }

    private final void showPushNotificationDialog() {
        // When the permission is already held, no dialog is shown.
        if (this.hasNotificationPermission()) {
            return;
        }

        // The YesNoFragment callback receives the user's answer, and only a yes goes on to the
        // system permission request. The dialog is shown under the tag
        // AcceptPushNotificationDialog.
        new YesNoFragment(
            accepted -> {
                if (((Boolean) accepted).booleanValue()) {
                    requestNotificationPermission();
                }
            }
        ).show(this.getSupportFragmentManager(), "AcceptPushNotificationDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is cast to the description binding. Each later re-read of the field
        // is null-checked and throws the Kotlin uninitialized-property exception if it was never
        // set.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_prequestionnaire_type_select);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (PrequestionnaireDescriptionBinding) contentView;
        PrequestionnaireDescriptionBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.setViewModel(this.getViewModel());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // With a lifecycle owner set, LiveData used in the layout expressions updates the views
        // automatically.
        currentBinding.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle callbacks from here on.
        this.getLifecycle().addObserver(this.getViewModel());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setScrollView(currentBinding.scrollView);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setSupportActionBar(currentBinding.toolbar);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.toolbar.setNavigationOnClickListener(view -> onCreate$lambda$0(this, view));
        this.observeViewModel();
        // This runs on every creation, including re-creation after a configuration change, unless
        // the permission is already held.
        this.showPushNotificationDialog();
    }

    @Override
    public void handleApiError(ApiErrorEventTypeEnum errorEventType) {
        Intrinsics.checkNotNullParameter(errorEventType, "errorEventType");
        super.handleApiError(errorEventType);
        // postValue sets the value from any thread by posting it to the main thread, so the
        // buttons come back after a failed API call once the base handling has run.
        this.getViewModel().getButtonsEnabled().postValue(true);
    }

    /**
     * Companion object; the marker constructor only forwards to the private one so that the static
     * field can create it.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void start(Context activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Starts the activity with no extras.
            activity.startActivity(new Intent(activity, PrequestionnaireDescriptionActivity.class));
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
