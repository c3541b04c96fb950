/*
 * Supplies the ViewModelStore for a ViewModelLazy. The store is read from the activity only when
 * the provider is invoked, so it is fetched when the view model is first needed rather than when
 * the lazy is built.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
