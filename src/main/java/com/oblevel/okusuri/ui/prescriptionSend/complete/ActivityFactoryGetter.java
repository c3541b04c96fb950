/*
 * Supplies the ViewModel factory to ViewModelLazy when the ViewModel is first created.
 */
package com.oblevel.okusuri.ui.prescriptionSend.complete;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public ActivityFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Dispatched virtually, so for subclasses of InjectedActivityBase it returns the factory
        // that the base wraps with Hilt's activity factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
