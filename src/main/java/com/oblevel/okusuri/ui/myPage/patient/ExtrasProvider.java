/*
 * Supplies CreationExtras for a lazily created view model, preferring the result of an optional
 * producer and otherwise using the activity's default extras.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    final Function0 producer;
    final ComponentActivity activity;

    public ExtrasProvider(Function0 function0, ComponentActivity activity) {
        super(0);
        this.producer = function0;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.producer;
        // A null producer and a producer that returns null both fall back to the activity
        // defaults; the producer runs again on each call.
        return (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) ? activity.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
