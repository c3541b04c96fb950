/*
 * Provides CreationExtras to PasswordResetActivity's ViewModelLazy. It returns the optional
 * producer's result, or the activity's default creation extras when the producer is absent or
 * yields null.
 */
package com.oblevel.okusuri.ui.login.reset;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PasswordResetCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public PasswordResetCreationExtrasProvider(Function0 $extrasProducer, ComponentActivity $receiver) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$this_viewModels = $receiver;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.$extrasProducer;
        CreationExtras extras;
        // PasswordResetActivity passes null for the producer, so for it invoke always returns
        // getDefaultViewModelCreationExtras.
        if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        return extras;
    }
}
