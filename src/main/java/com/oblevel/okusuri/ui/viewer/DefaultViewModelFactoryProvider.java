/*
 * Hands the activity's default ViewModel factory to ViewModelLazy, which calls invoke only when
 * the ViewModel is first created; the zero given to the super constructor is the function's arity.
 */
package com.oblevel.okusuri.ui.viewer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
