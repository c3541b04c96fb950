/*
 * Supplies CreationExtras for ViewModel creation. An optional producer is consulted first, and the
 * activity's default extras are used only when that producer is absent or returns null.
 */
package com.oblevel.okusuri.ui.medicineNotebook.memo;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 produce = extrasProducer;
        // The memo activity passes null as the producer, so every one of its calls takes the
        // fallback path below.
        if (produce != null) {
            extras = (CreationExtras) produce.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // fall back to the activity's own extras when no producer supplied any
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }
}
