/*
 * Runs the screen where the user edits their email address, then moves on to the completion
 * screen. Callers start it with an email and an activation state stored as intent extras. onCreate
 * binds the layout to a lazily created MailEditViewModel, registers that view model as a lifecycle
 * observer, wires the toolbar, then subscribes to two view model event streams. A carrier-check
 * event asks the user to confirm the domain and passes the answer back through the event's result
 * callback, and a result event opens MailEditCompleteActivity with the activation state read back
 * from this activity's intent.
 */
package com.oblevel.okusuri.ui.myPage.account.mail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.EmailUtilsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.MailEditBindingBase;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.enums.ActivationStateTypeEnum;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MailEditActivity extends BaseMailEditActivity {
    /**
     * Single instance holding the start helper, used the way a Kotlin companion object is.
     */
    public static final Companion Companion = new Companion(null);

    // Kotlin callers write MailEditActivity.start(context, email, state).
    public static void start(Context activity, String email, ActivationStateTypeEnum activationStateTypeEnum) {
        Companion.start(activity, email, activationStateTypeEnum);
    }
    /**
     * Assigned in onCreate; every later read checks for null and throws an uninitialized-property
     * error if it was never set.
     */
    private MailEditBindingBase binding;
    /**
     * Creates MailEditViewModel on the first getValue and caches it; the store, factory and extras
     * providers are called only at that point.
     */
    private final Lazy viewModelLazy;

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context activity, String email, ActivationStateTypeEnum activationStateTypeEnum) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(activationStateTypeEnum, "activationStateTypeEnum");
            Intent intent = new Intent(activity, (Class<?>) MailEditActivity.class);
            intent.putExtra("KEY_EMAIL", email);
            // Stored as a Serializable extra under the same key that the result observer reads
            // back.
            intent.putExtra("KEY_ACTIVATION_STATE", activationStateTypeEnum);
            activity.startActivity(intent);
        }

        /**
         * Marker overload used only to build the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MailEditActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        // Built in the constructor but resolved first in onCreate, after injection has run, so the
        // factory it obtains is the Hilt-wrapped one.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MailEditViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
    }

    /**
     * Returns the same instance after the first call, so the binding, the lifecycle observer and
     * both event observers share one view model.
     */
    private final MailEditViewModel getViewModel() {
        return (MailEditViewModel) viewModelLazy.getValue();
    }

    /**
     * Sends toolbar up clicks through the back dispatcher so registered back callbacks run, as
     * they do for the system back button.
     */
    private static final void handleNavigationClick$lambda(MailEditActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Called at the end of onCreate; both subscriptions are tied to this activity as lifecycle
     * owner.
     */
    private final void observeViewModel() {
        // Asks the user to confirm carrier mail domains and hands the answer back to the event.
        final class CarrierCheckObserver extends Lambda implements Function1 {
            CarrierCheckObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                MailEditViewModel.CheckCarrierMailDomainEvent event = (MailEditViewModel.CheckCarrierMailDomainEvent) argument;
                Intrinsics.checkNotNullParameter(event, "event");
                // The confirmation callback runs later, once the user answers, so this observer
                // returns before the check is resolved.
                EmailUtilsKt.confirmEmailDomain(MailEditActivity.this, event.getEmail(), confirmed -> onDomainConfirmed(event, (Boolean) confirmed));
                return Unit.INSTANCE;
            }

            private void onDomainConfirmed(MailEditViewModel.CheckCarrierMailDomainEvent event, boolean confirmed) {
                Intrinsics.checkNotNullParameter(event, "$event");
                // Hands the user's answer to the result callback carried by the event, which
                // completes the check on the view model side.
                event.getResult().onResult(confirmed);
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getCarrierCheckEventsView(), this, new CarrierCheckObserver());
        // Opens the completion screen, passing the activation state on.
        final class CompleteObserver extends Lambda implements Function1 {
            CompleteObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                BaseViewModel.BaseEvent it = (BaseViewModel.BaseEvent) argument;
                Intrinsics.checkNotNullParameter(it, "it");
                // Extras may be absent, and a value of another type becomes null;
                // MailEditCompleteActivity's start accepts a null state.
                Bundle extras = MailEditActivity.this.getIntent().getExtras();
                Object activationState = extras != null ? extras.get("KEY_ACTIVATION_STATE") : null;
                MailEditCompleteActivity.Companion companion = MailEditCompleteActivity.Companion;
                MailEditActivity mailEditActivity = MailEditActivity.this;
                ActivationStateTypeEnum activationStateTypeEnum = activationState instanceof ActivationStateTypeEnum ? (ActivationStateTypeEnum) activationState : null;
                companion.start(mailEditActivity, activationStateTypeEnum);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getResultEventsView(), this, new CompleteObserver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; the cast requires the layout's
        // binding class to be MailEditBindingBase.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_mail_edit);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (MailEditBindingBase) contentView;
        ViewDataBinding viewDataBinding = this.binding;
        // Follows Kotlin lateinit checks; binding was just assigned, so these checks do not throw
        // here.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        MailEditBindingBase mailEditBindingBase = (MailEditBindingBase) viewDataBinding;
        mailEditBindingBase.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding2 = null;
        }
        // Lets LiveData expressions in the layout update the views while this activity is active.
        viewDataBinding2.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle events.
        getLifecycle().addObserver(getViewModel());
        MailEditBindingBase mailEditBindingBase2 = this.binding;
        if (mailEditBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mailEditBindingBase2 = null;
        }
        // The navigation listener below is set after setSupportActionBar, which installs its own
        // handling on the toolbar.
        setSupportActionBar(mailEditBindingBase2.toolbar);
        MailEditBindingBase mailEditBindingBase3 = this.binding;
        if (mailEditBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mailEditBindingBase3 = null;
        }
        Toolbar toolbar = mailEditBindingBase3.toolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MailEditActivity.handleNavigationClick$lambda(MailEditActivity.this, view);
            }
        });
        // Subscribed last, once the view model is bound and observing the lifecycle.
        observeViewModel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the completion screen is opened on top of this one.
        hideKeyboard();
    }
}
