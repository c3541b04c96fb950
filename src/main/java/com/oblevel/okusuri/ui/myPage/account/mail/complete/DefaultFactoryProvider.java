/*
 * Wraps the completion activity's default view model factory lookup in a no-argument function that
 * ViewModelLazy calls when the view model is first created.
 */
package com.oblevel.okusuri.ui.myPage.account.mail.complete;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory.
public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Looked up at call time rather than captured, so any factory the activity supplies then
        // is used.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
