/*
 * Chooses the ViewModelProvider.Factory for the notebook list view model. It prefers the owner's
 * default factory and falls back to the fragment's own when the owner has none or returns null.
 * With the fragment itself as owner, as in MedicineNotebookFragment, both paths reach the
 * Hilt-wrapping factory from MedicineNotebookFragmentBase.
 */
package com.oblevel.okusuri.ui.home.medicineNotebook;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy lazyOwner;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // An owner that is not a HasDefaultViewModelProviderFactory is treated like one returning
        // null.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }

        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException with this label if the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }
}
