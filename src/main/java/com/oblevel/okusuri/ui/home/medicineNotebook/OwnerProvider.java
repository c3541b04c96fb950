/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner; a result of another type
 * fails with ClassCastException when the lazy owner is first read.
 */
package com.oblevel.okusuri.ui.home.medicineNotebook;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
