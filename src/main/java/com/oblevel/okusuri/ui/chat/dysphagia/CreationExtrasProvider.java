/*
 * Supplies the CreationExtras for ViewModel creation. The supplied producer's extras are used when
 * the producer exists and returns non-null; otherwise the activity's defaults are used.
 */
package com.oblevel.okusuri.ui.chat.dysphagia;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        // Example: the activity passes a null producer, so the first test short-circuits and
        // getDefaultViewModelCreationExtras() is returned. A producer that returns null falls back
        // the same way.
        return (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
