/*
 * Shows the password-reset completion screen and reacts to its view model. onCreate binds the
 * layout to a PasswordResetCompleteViewModel, registers that view model as a lifecycle observer,
 * and wires the toolbar's navigation button to the back dispatcher. Two view-model streams drive
 * the exit paths: an emission on events finishes the activity, and an emission on result starts
 * ScreenNavigator. Launcher.start stores the email under KEY_EMAIL, the same key the view model
 * reads from its SavedStateHandle.
 */
package com.oblevel.okusuri.ui.login.reset.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.base.BaseActivity;
import app.databinding.PasswordResetCompleteBinding;
import navigation.ScreenNavigator;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.LiveDataExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * パスワードリセット完了画面
 */
public final class PasswordResetCompleteActivity extends BaseActivity {

    /**
     * The view model is created on the first getValue and scoped to this activity's
     * ViewModelStore. The extras lambda always falls through to the default creation extras,
     * because its producer is fixed at null.
     */
    private final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PasswordResetCompleteViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> {
                Function0<CreationExtras> extrasProducer = null;
                CreationExtras extras;
                if (extrasProducer != null && (extras = extrasProducer.invoke()) != null) {
                    return extras;
                }
                return getDefaultViewModelCreationExtras();
            }
    );
    /**
     * Assigned in onCreate, so it is null before that point.
     */
    private PasswordResetCompleteBinding binding;

    private PasswordResetCompleteViewModel getViewModel() {
        return (PasswordResetCompleteViewModel) viewModel.getValue();
    }

    private void observeEvents() {
        LiveDataExtensionsKt.observeNonNull(getViewModel().getEvents(), this, it -> {
            finish();
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observeNonNull(getViewModel().getResult(), this, it -> {
            new ScreenNavigator(this).navigate();
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends the toolbar's up button through the back-press dispatcher, so any registered back
     * callbacks run before the default back handling.
     */
    private static void onNavigationClick(PasswordResetCompleteActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_reset_complete);
        binding.setViewModel(getViewModel());
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(getViewModel());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(PasswordResetCompleteActivity.this, view));

        observeEvents();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The key must stay KEY_EMAIL to match what PasswordResetCompleteViewModel reads. A null
         * email becomes an empty string there.
         */
        public final void start(Context activity, String email) {
            Intent intent = new Intent(activity, PasswordResetCompleteActivity.class);
            intent.putExtra("KEY_EMAIL", email);
            activity.startActivity(intent);
        }
    }

    public static final Launcher launcher = new Launcher(null);
}
