/*
 * Supplies creation extras to ViewModelLazy, which invokes it when the ViewModel is first created.
 */
package com.oblevel.okusuri.ui.viewer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    // Uses the producer's extras when given, else the activity's defaults
    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        // A null producer and a producer that returns null both fall back to the activity's
        // defaults; PdfUrlViewerActivity passes null, so there the defaults are always used.
        CreationExtras invoke = function0 == null ? null : (CreationExtras) function0.invoke();
        return invoke == null ? this.activity.getDefaultViewModelCreationExtras() : invoke;
    }
}
