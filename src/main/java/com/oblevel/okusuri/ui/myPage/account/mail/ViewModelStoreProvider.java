/*
 * Supplies the activity's ViewModelStore to ViewModelLazy as a no-argument function.
 */
package com.oblevel.okusuri.ui.myPage.account.mail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store.
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read at call time, so the store is fetched only when the view model is first requested.
        return this.activity.getViewModelStore();
    }
}
