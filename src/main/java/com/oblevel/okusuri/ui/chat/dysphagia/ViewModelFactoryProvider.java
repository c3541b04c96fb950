/*
 * Lazily supplies the activity's default ViewModel factory when the ViewModelLazy first builds its
 * ViewModel.
 */
package com.oblevel.okusuri.ui.chat.dysphagia;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read at call time, so an override such as the Hilt-wrapped factory is picked up.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
