/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, which looks up or keeps the ViewModel
 * there.
 */
package com.oblevel.okusuri.ui.prequestionnaire.typeSelect;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ActivityStoreGetter(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        // The store survives configuration changes, so a recreated activity gets back the
        // ViewModel it already had.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
