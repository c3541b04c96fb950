/*
 * Supplies CreationExtras to ViewModelLazy, preferring an optional producer and falling back to
 * the activity's defaults.
 */
package com.oblevel.okusuri.ui.prequestionnaire.typeSelect;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasGetter(Function0<CreationExtras> function0, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = function0;
        activity = componentActivity;
    }

    @Override
    public CreationExtras invoke() {
        // The activity in this package passes a null producer, so its default extras are always
        // used; a producer that returns null also falls back to them.
        CreationExtras extras = extrasProducer == null ? null : extrasProducer.invoke();
        if (extras == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
