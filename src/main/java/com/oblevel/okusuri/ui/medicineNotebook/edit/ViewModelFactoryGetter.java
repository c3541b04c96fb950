/*
 * Lazily yields the activity's default view model factory for ViewModelLazy; on a Hilt base such
 * as PrescriptionPharmacyEditHiltActivity, that factory is the Hilt-wrapped one.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
