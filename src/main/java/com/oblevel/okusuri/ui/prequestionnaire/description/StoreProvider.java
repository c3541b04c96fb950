/*
 * Gives a ViewModelLazy the activity's ViewModelStore, looked up on each invoke, so view models
 * created through it are kept in that activity's store and cleared with it.
 */
package com.oblevel.okusuri.ui.prequestionnaire.description;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
