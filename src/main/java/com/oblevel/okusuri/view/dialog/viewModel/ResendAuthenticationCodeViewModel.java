/*
 * Keeps the email address that a resend-code dialog refers to, exposes it through getEmail, and
 * hands the resend action to the Listener; both constructor arguments must be non-null, and no
 * code is sent from here.
 */
package com.oblevel.okusuri.view.dialog.viewModel;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResendAuthenticationCodeViewModel extends BaseViewModel {
    private final Listener delegate;
    private final String email;

    public interface Listener {
        void onResend();
    }

    public ResendAuthenticationCodeViewModel(String email, Listener listener) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(listener, "delegate");
        this.email = email;
        this.delegate = listener;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void onResend() {
        this.delegate.onResend();
    }
}
