/*
 * Login screen. It binds activity_login to a LoginViewModel that is fetched lazily from this
 * activity's ViewModelStore, and registers that view model as a lifecycle observer. An
 * authentication-code event opens AuthenticationCodeInputActivity with the event's token and
 * email, and a forget-password event opens PasswordResetActivity. The toolbar's navigation button
 * goes through the back dispatcher, whose callback notifies the view model and finishes the
 * activity, so both exits behave the same way. The static launcher starts this screen from any
 * Context.
 */
package com.oblevel.okusuri.ui.login;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.LoginBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.login.reset.PasswordResetActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginActivity extends HiltLoginBaseActivity {
    /**
     * Shared entry point; other screens call LoginActivity.launcher.start(context) instead of
     * building the Intent themselves.
     */
    public static final LoginActivity.Launcher launcher = new LoginActivity.Launcher((DefaultConstructorMarker)null);
    private LoginBinding binding;
    /**
     * ViewModelLazy creates the view model on the first getValue from the store, factory and
     * extras providers given in the constructor, then returns the same instance.
     */
    private final Lazy viewModel$delegate;

    public LoginActivity() {
        Function0 factoryProducer = new LoginViewModelFactoryProvider(this);
        // A null extras producer makes LoginCreationExtrasProvider fall back to the default
        // creation extras, and the factory provider reads getDefaultViewModelProviderFactory,
        // which the Hilt base class overrides.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginViewModelStoreProvider(this), factoryProducer, new LoginCreationExtrasProvider((Function0)null, this));
    }

    /**
     * Static accessor that lets the back-press callback reach the private getViewModel.
     */
    public static final LoginViewModel access$getViewModel(LoginActivity $this) {
        return $this.getViewModel();
    }

    private final LoginViewModel getViewModel() {
        return (LoginViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * The up button is sent through the back dispatcher, so the callback registered in onCreate
     * runs instead of a separate exit path.
     */
    private static final void onNavigationClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    private final void observeEvents() {
        // Each authentication-code event starts the code-input screen with the event's token and
        // email; this activity is not finished, so it stays underneath.
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getMoveAuthenticationCodeEvent(), this, new Function1<LoginViewModel.MoveAuthenticationCodeEvent, Unit>() {
            @Override
            public final Unit invoke(LoginViewModel.MoveAuthenticationCodeEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                AuthenticationCodeInputActivity.launcher.start(LoginActivity.this, event.getTfaToken(), event.getEmail());
                return Unit.INSTANCE;
            }
        });
        // The forget-password event carries no data; each one just starts the password reset
        // screen.
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getForgetPasswordEvent(), this, new Function1<BaseViewModel.BaseEvent, Unit>() {
            @Override
            public final Unit invoke(BaseViewModel.BaseEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PasswordResetActivity.launcher.start(LoginActivity.this);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_login, sets it as the content view, and casts the returned binding to
        // LoginBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (LoginBinding)contentBinding;

        LoginBinding currentBinding = this.binding;
        // Throws UninitializedPropertyAccessException naming binding if the field is null; the
        // same guard comes before every later read of binding.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The layout reads from this view model; setting the lifecycle owner next lets
        // LiveData-backed expressions in the layout refresh while the activity is active.
        currentBinding.setViewModel(this.getViewModel());
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.setLifecycleOwner(this);
        // The view model is registered as an observer of this activity's lifecycle; it is the same
        // instance the layout uses, because the lazy delegate caches it.
        this.getLifecycle().addObserver(this.getViewModel());
        this.observeEvents();
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setScrollView(currentBinding.scrollView);
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The toolbar becomes the action bar before its navigation listener is attached.
        this.setSupportActionBar(currentBinding.toolbar);
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Toolbar toolbar = currentBinding.toolbar;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onNavigationClick(LoginActivity.this, it);
            }
        };
        toolbar.setNavigationOnClickListener(listener);
        // Enabled back callback scoped to this activity's lifecycle: a back press calls the view
        // model's onBackClick and then finishes the activity, instead of the default back
        // handling.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public final Unit invoke(OnBackPressedCallback $this$addCallback) {
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                LoginActivity.access$getViewModel(LoginActivity.this).onBackClick();
                LoginActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls hideKeyboard from BaseActivity on every pause, including when the code-input or
        // reset screen opens on top of this one.
        this.hideKeyboard();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Explicit intent with no extras or flags, started from the caller's Context.
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }

        /**
         * The marker argument is ignored; this constructor only serves the static launcher field.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
