/*
 * Returns the fragment it was built with on each call, giving OwnerProvider a Function0 that
 * yields the fragment as view model owner.
 */
package com.oblevel.okusuri.ui.home.medicineNotebook;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
