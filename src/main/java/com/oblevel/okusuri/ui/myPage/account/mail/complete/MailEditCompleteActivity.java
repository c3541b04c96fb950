/*
 * Runs the screen shown after an email change and routes the user onward from it. It is started
 * with an optional activation state extra and binds its layout to a lazily created
 * MailEditCompleteViewModel. It listens to two one-shot event streams: a complete event picks the
 * next screen from the activation state, and a navigate event shows a CompletionDialog. Toolbar up
 * clicks go through the back dispatcher, where a callback registered in onCreate replaces the
 * default back behavior with opening the authenticated account management screen.
 */
package com.oblevel.okusuri.ui.myPage.account.mail.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.MailEditCompleteBinding;
import com.oblevel.okusuri.R;
import app.dialog.CompletionDialog;
import app.ui.base.BaseActivity;

import com.oblevel.okusuri.enums.ActivationStateTypeEnum;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageActivity;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MailEditCompleteActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate; reads before then throw an uninitialized-property error.
     */
    private MailEditCompleteBinding binding;
    private final Lazy viewModelLazy;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Unlike the edit screen's start, only the context is null-checked; the activation state
         * may be null.
         */
        public final void start(Context activity, ActivationStateTypeEnum activationStateTypeEnum) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, (Class<?>) MailEditCompleteActivity.class);
            // A null state is stored as well, and the router later treats it like any unrecognized
            // state.
            intent.putExtra("KEY_ACTIVATION_STATE", activationStateTypeEnum);
            activity.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MailEditCompleteActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        // The view model is created on the first getViewModel call in onCreate, with the
        // activity's default factory and creation extras.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MailEditCompleteViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
    }

    private final MailEditCompleteViewModel getViewModel() {
        return (MailEditCompleteViewModel) viewModelLazy.getValue();
    }

    /**
     * Because the back callback from onCreate is enabled, this up click opens the account
     * management screen rather than finishing the activity.
     */
    private static final void handleNavigationClick$lambda(MailEditCompleteActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private final void observeViewModel() {
        // Returns to the screen that matches the activation state passed in, or home otherwise.
        final class ActivityRouter extends Lambda implements Function1 {
            ActivityRouter() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                BaseViewModel.BaseEvent it = (BaseViewModel.BaseEvent) argument;
                Intrinsics.checkNotNullParameter(it, "it");
                // Reads this activity's own intent on each event, so the state is whatever
                // Companion.start stored.
                Intent intent = MailEditCompleteActivity.this.getIntent();
                Bundle extras;
                ActivationStateTypeEnum activationStateTypeEnum;
                if (intent != null && (extras = intent.getExtras()) != null) {
                    Serializable intentState;
                    // API 33 and later offer a typed getSerializable; older versions use the
                    // untyped form and turn a value of another type into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        intentState = extras.getSerializable("KEY_ACTIVATION_STATE", ActivationStateTypeEnum.class);
                    } else {
                        Serializable obj = extras.getSerializable("KEY_ACTIVATION_STATE");
                        intentState = obj instanceof ActivationStateTypeEnum ? obj : null;
                    }
                    activationStateTypeEnum = (ActivationStateTypeEnum) intentState;
                } else {
                    activationStateTypeEnum = null;
                }
                // ACTIVATED goes to the authenticated account screen, PENDING to the
                // unauthenticated one, and anything else goes home; for example, a null state
                // passed on from MailEditActivity opens HomeActivity.
                if (activationStateTypeEnum == ActivationStateTypeEnum.ACTIVATED) {
                    AuthedAccountManageActivity.Launcher.startWithClearTop(MailEditCompleteActivity.this);
                } else if (activationStateTypeEnum == ActivationStateTypeEnum.PENDING) {
                    UnauthedAccountManageActivity.Companion.startWithClearTop(MailEditCompleteActivity.this);
                } else {
                    HomeActivity.Companion.start(MailEditCompleteActivity.this, true);
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getCompleteEvents(), this, new ActivityRouter());
        final class DialogObserver extends Lambda implements Function1 {
            DialogObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                BaseViewModel.BaseEvent it = (BaseViewModel.BaseEvent) argument;
                Intrinsics.checkNotNullParameter(it, "it");
                // A new dialog is created and shown for each navigate event.
                new CompletionDialog(MailEditCompleteActivity.this).show();
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeNonNull(getViewModel().getNavigateEvents(), this, new DialogObserver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; the cast requires the binding class
        // to be MailEditCompleteBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_mail_edit_complete);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (MailEditCompleteBinding) contentView;
        ViewDataBinding viewDataBinding = this.binding;
        // Follows Kotlin lateinit checks; binding was just assigned, so none of these checks throw
        // here.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        MailEditCompleteBinding mailEditCompleteBinding = (MailEditCompleteBinding) viewDataBinding;
        mailEditCompleteBinding.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding2 = null;
        }
        // Lets LiveData expressions in the layout update the views while the activity is active.
        viewDataBinding2.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle events.
        getLifecycle().addObserver(getViewModel());
        MailEditCompleteBinding mailEditCompleteBinding2 = this.binding;
        if (mailEditCompleteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mailEditCompleteBinding2 = null;
        }
        setSupportActionBar(mailEditCompleteBinding2.toolbar);
        MailEditCompleteBinding mailEditCompleteBinding3 = this.binding;
        if (mailEditCompleteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mailEditCompleteBinding3 = null;
        }
        Toolbar toolbar = mailEditCompleteBinding3.toolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MailEditCompleteActivity.handleNavigationClick$lambda(MailEditCompleteActivity.this, view);
            }
        });
        // The back button leads to the account management screen.
        final class BackPressHandler extends Lambda implements Function1 {
            BackPressHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                OnBackPressedCallback callback = (OnBackPressedCallback) argument;
                // Ignores the callback itself; each back press starts the authenticated screen and
                // leaves this activity in place.
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                AuthedAccountManageActivity.Launcher.startWithClearTop(MailEditCompleteActivity.this);
                return Unit.INSTANCE;
            }
        }
        // Registered enabled with this activity as lifecycle owner, so it is active while the
        // activity is started, is removed on destroy, and while active takes every back press
        // instead of the default finish.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BackPressHandler());
        // Subscribed last, once the view model is bound and observing the lifecycle.
        observeViewModel();
    }
}
