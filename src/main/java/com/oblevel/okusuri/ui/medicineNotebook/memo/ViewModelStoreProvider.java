/*
 * Returns the wrapped activity's ViewModelStore only when invoked, letting the memo activity's
 * lazy ViewModel be scoped to that activity without reading the store during construction.
 */
package com.oblevel.okusuri.ui.medicineNotebook.memo;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
