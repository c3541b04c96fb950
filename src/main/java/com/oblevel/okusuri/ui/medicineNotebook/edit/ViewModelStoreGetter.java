/*
 * Lazily yields the activity's ViewModelStore for ViewModelLazy, so the view model is kept in, and
 * reused from, the store that activity owns.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
