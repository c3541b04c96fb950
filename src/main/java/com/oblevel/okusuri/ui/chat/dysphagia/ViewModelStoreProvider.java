/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, deferring the lookup until the
 * ViewModel is first requested.
 */
package com.oblevel.okusuri.ui.chat.dysphagia;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store belongs to the activity, so the ViewModel lives as long as that store.
        return this.activity.getViewModelStore();
    }
}
