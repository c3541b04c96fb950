/*
 * Supplies the CreationExtras for a ViewModelLazy: it returns what extrasProvider gives when the
 * provider is set and the value is non-null, and otherwise falls back to the activity's default
 * view model creation extras.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    final Function0 extrasProvider;
    final ComponentActivity activity;

    public CreationExtrasGetter(Function0 extrasProvider, ComponentActivity $activity) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.activity = $activity;
    }

    public final CreationExtras invoke() {
        // A null provider, which is what PrescriptionPharmacyEditActivity passes, goes straight to
        // the activity defaults.
        CreationExtras extras = this.extrasProvider != null
                ? (CreationExtras) this.extrasProvider.invoke()
                : null;
        if (extras != null) {
            return extras;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
