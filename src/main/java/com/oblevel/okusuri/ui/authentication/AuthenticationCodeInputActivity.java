/*
 * Runs the screen where a user enters an authentication code. start puts a token and an email into
 * the intent extras. onCreate copies them into the view model as phoneNumber and
 * resendWaitSeconds, binds the layout and observes three view-model events: a submit result
 * reschedules alarms and goes home, a resend result shows a dialog, and a help event shows an
 * EventDialog. The same keys, plus the typed code, are saved and restored across recreation, and a
 * restore missing either value closes the screen.
 */
package com.oblevel.okusuri.ui.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.alarm.AlarmScheduler;

import alert.EventDialog;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.oblevel.okusuri.ui.home.HomeActivity;

import app.databinding.AuthenticationCodeInputBinding;

import app.dialog.ResendCodeDialogFragment;

import java.util.Objects;
import java.util.Optional;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.oblevel.okusuri.R;

import app.bindingadapters.ui.LiveDataExtensionsKt;

public final class AuthenticationCodeInputActivity extends HiltBaseActivity {

    /**
     * The view model is created on first getValue.
     */
    private final Lazy<AuthenticationCodeInputViewModel> viewModelDelegate;
    private AuthenticationCodeInputBinding binding;

    public static final Companion Companion = new Companion(null);
    public static final Companion launcher = Companion;

    public AuthenticationCodeInputActivity() {
        // The view model comes from this activity's ViewModelStore through the factory that
        // HiltBaseActivity overrides, so it survives configuration changes.
        this.viewModelDelegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AuthenticationCodeInputViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
    }

    private AuthenticationCodeInputViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    // --------------------------------------------------------------------------------------------
    // Action
    // --------------------------------------------------------------------------------------------

    private static void onNavigateUp(AuthenticationCodeInputActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    // --------------------------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // パラメータ取得
        String phoneNumber = Optional.ofNullable(getIntent())
                .map(Intent::getExtras)
                .map(bundle -> bundle.getString("KEY_TFA_TOKEN"))
                .orElse(null);
        // The KEY_TFA_TOKEN extra becomes phoneNumber and the KEY_EMAIL extra becomes
        // resendWaitSeconds. Either is null when the intent or its extras are absent.
        String resendWaitSeconds = Optional.ofNullable(getIntent())
                .map(Intent::getExtras)
                .map(bundle -> bundle.getString("KEY_EMAIL"))
                .orElse(null);

        // バインド
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication_code_input);
        // A null binding throws NullPointerException here instead of failing later.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        binding = (AuthenticationCodeInputBinding) viewDataBinding;

        // パラメータ設定
        getViewModel().getPhoneNumber().setValue(phoneNumber);
        // Both values are set before setViewModel, so bound views show them from the first bind.
        getViewModel().getResendWaitSeconds().setValue(resendWaitSeconds);

        binding.setViewModel(getViewModel());
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not refresh.
        binding.setLifecycleOwner(this);
        // The view model is registered as an observer of this activity's lifecycle.
        getLifecycle().addObserver(getViewModel());

        // Where the code was sent: the e-mail the view model holds under resendWaitSeconds.
        ((TextView) findViewById(R.id.codeCaption)).setText(getString(R.string.code_input_message, resendWaitSeconds));

        // その他バインディング
        observeViewModel();
        setScrollView(binding.scrollView);

        setSupportActionBar(binding.toolbar);
        // The toolbar's up button goes through the back dispatcher, so it reaches the callback
        // below, just as the system back does.
        binding.toolbar.setNavigationOnClickListener(v -> onNavigateUp(this, v));

        // 戻るボタン
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (act) -> {
            // The callback is enabled from the start. It tells the view model about the back
            // press, then closes the screen.
            Intrinsics.checkNotNullParameter(act, "$this$addCallback");
            AuthenticationCodeInputViewModel viewModel = getViewModel();
            viewModel.onBackClicked();
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The soft keyboard is hidden whenever the screen pauses.
        hideKeyboard();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate and overwrites the values taken from the intent with the saved
        // ones.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);

        String phoneNumber = savedInstanceState.getString("KEY_TFA_TOKEN");
        String resendWaitSeconds = savedInstanceState.getString("KEY_EMAIL");
        // A missing code becomes "", while the other two values may stay null.
        String code = Objects.requireNonNullElse(savedInstanceState.getString("KEY_AUTHENTICATION_CODE"), "");

        getViewModel().getPhoneNumber().setValue(phoneNumber);
        getViewModel().getResendWaitSeconds().setValue(resendWaitSeconds);
        getViewModel().getCode().setValue(code);

        // A null value for either one means the screen cannot work, so it closes.
        if (getViewModel().getPhoneNumber().getValue() == null || getViewModel().getResendWaitSeconds().getValue() == null) {
            // パラメータ不正の場合は画面を閉じる
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);

        // These keys match the intent extras, so restore reads the values the same way start wrote
        // them.
        outState.putString("KEY_TFA_TOKEN", getViewModel().getPhoneNumber().getValue());
        outState.putString("KEY_EMAIL", getViewModel().getResendWaitSeconds().getValue());
        outState.putString("KEY_AUTHENTICATION_CODE", getViewModel().getCode().getValue());
    }

    // --------------------------------------------------------------------------------------------
    // ViewModel
    // --------------------------------------------------------------------------------------------

    private void observeViewModel() {
        // The submit result is cast to AlarmSchedule and passed to AlarmScheduler.reschedule. The
        // int it returns goes to onReasonSelected.
        LiveDataExtensionsKt.observeNonNull(getViewModel().getSubmitResultLiveData(), this, (alarms) -> {
            Intrinsics.checkNotNullParameter(alarms, "alarms");

            // reschedule after auth completed
            int oldAlarms = new AlarmScheduler(this).reschedule((app.alarm.AlarmSchedule) alarms);
            getViewModel().onReasonSelected(oldAlarms);

            // ホーム遷移
            Toast.makeText(this, getString(R.string.TOAST_MESSAGE), Toast.LENGTH_SHORT).show();
            // After the toast, the home screen opens with the flag set to true.
            HomeActivity.Companion.start(this, true);
            return Unit.INSTANCE;
        });
        // The resend result is cast to String and shown in a ResendCodeDialogFragment under the
        // tag "ResendAuthenticationCodeDialog".
        LiveDataExtensionsKt.observeNonNull(getViewModel().getResendResultLiveData(), this, (email) -> {
            Intrinsics.checkNotNullParameter(email, "email");

            // 再認証送信成功
            ResendCodeDialogFragment.Companion.newInstance((String) email)
                    .show(getSupportFragmentManager(), "ResendAuthenticationCodeDialog");
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observeNonNull(getViewModel().getHelpEventLiveData(), this, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");

            // Each help event opens a new EventDialog.
            new EventDialog(this).show();
            return Unit.INSTANCE;
        });
    }

    // --------------------------------------------------------------------------------------------
    // Routing
    // --------------------------------------------------------------------------------------------

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A null context, token or email throws NullPointerException before any intent is built.
         */
        public void start(Context activity, String tfaToken, String email) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(tfaToken, "tfaToken");
            Intrinsics.checkNotNullParameter(email, "email");
            Intent intent = new Intent(activity, AuthenticationCodeInputActivity.class);

            // The keys written here are the ones onCreate reads back.
            intent.putExtra("KEY_TFA_TOKEN", tfaToken);
            intent.putExtra("KEY_EMAIL", email);
            activity.startActivity(intent);
        }
    }
}
