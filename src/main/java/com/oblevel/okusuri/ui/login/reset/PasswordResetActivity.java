/*
 * Password reset request screen. It binds activity_password_reset to a lazily fetched
 * PasswordResetViewModel and registers that view model as a lifecycle observer. When the view
 * model publishes a reset result, the screen opens PasswordResetCompleteActivity with that email
 * and finishes itself. The toolbar's up button goes through the back dispatcher, whose callback
 * calls the view model's onBackClick and finishes, so both exits match. Events are observed only
 * after the whole view setup in onCreate.
 */
package com.oblevel.okusuri.ui.login.reset;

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
import app.databinding.PasswordResetBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.login.reset.complete.PasswordResetCompleteActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PasswordResetActivity extends HiltPasswordResetBaseActivity {
    /**
     * Shared starter; callers such as the login screen use launcher.start(context).
     */
    public static final PasswordResetActivity.Launcher launcher = new PasswordResetActivity.Launcher((DefaultConstructorMarker)null);
    private PasswordResetBinding binding;
    /**
     * Resolved on the first getValue through ViewModelLazy from the providers built in the
     * constructor, then the same instance is returned each time.
     */
    private final Lazy viewModel$delegate;

    public PasswordResetActivity() {
        Function0 factoryProducer = new PasswordResetViewModelFactoryProvider(this);
        // The extras producer is null, so the extras provider falls back to the default creation
        // extras; the factory comes from the Hilt-wrapped getDefaultViewModelProviderFactory.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordResetViewModel.class), new PasswordResetViewModelStoreProvider(this), factoryProducer, new PasswordResetCreationExtrasProvider((Function0)null, this));
    }

    /**
     * Static accessor that lets the back callback reach the private getViewModel.
     */
    public static final PasswordResetViewModel access$getViewModel(PasswordResetActivity $this) {
        return $this.getViewModel();
    }

    private final PasswordResetViewModel getViewModel() {
        return (PasswordResetViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Sends the toolbar's up action through the back dispatcher, so the callback registered in
     * onCreate handles it.
     */
    private static final void onNavigationClick(PasswordResetActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    private final void observeEvents() {
        // Each reset result, an email, opens the completion screen with that email and finishes
        // this one, so going back from the completion screen does not return here.
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getPasswordResetResult(), this, new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String email) {
                Intrinsics.checkNotNullParameter(email, "email");
                PasswordResetCompleteActivity.launcher.start(PasswordResetActivity.this, email);
                PasswordResetActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_password_reset as the content view and casts the binding to
        // PasswordResetBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_password_reset);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (PasswordResetBinding)contentBinding;

        PasswordResetBinding currentBinding = this.binding;
        // Throws UninitializedPropertyAccessException naming binding if the field is null; each
        // later read of binding repeats this guard.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The layout reads from the view model; the lifecycle owner set next lets LiveData
        // expressions in the layout update while the screen is active.
        currentBinding.setViewModel(this.getViewModel());
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.setLifecycleOwner(this);
        // Registers the cached view model as an observer of this activity's lifecycle.
        this.getLifecycle().addObserver(this.getViewModel());
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setScrollView(currentBinding.scrollView);
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The toolbar is made the action bar before its navigation listener is attached.
        this.setSupportActionBar(currentBinding.toolbar);
        currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Toolbar toolbar = currentBinding.toolbar;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onNavigationClick(PasswordResetActivity.this, it);
            }
        };
        toolbar.setNavigationOnClickListener(listener);
        // Enabled back callback bound to this activity's lifecycle: back calls onBackClick on the
        // view model and then finishes, instead of the default back handling.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public final Unit invoke(OnBackPressedCallback $this$addCallback) {
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                PasswordResetActivity.access$getViewModel(PasswordResetActivity.this).onBackClick();
                PasswordResetActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        // Observation starts last, after the toolbar and back callback are in place.
        this.observeEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // BaseActivity's hideKeyboard runs on every pause, including when the completion screen
        // takes over.
        this.hideKeyboard();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Explicit intent with no extras; the reset screen needs no input from its caller.
            activity.startActivity(new Intent(activity, PasswordResetActivity.class));
        }

        /**
         * Ignores the marker; it exists only so the static launcher field can be created.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
