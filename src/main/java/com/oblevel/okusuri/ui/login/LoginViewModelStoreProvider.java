/*
 * Gives LoginActivity's ViewModelLazy the activity's ViewModelStore, read on each invoke, so the
 * login view model is stored in and reused from that store.
 */
package com.oblevel.okusuri.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public LoginViewModelStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
