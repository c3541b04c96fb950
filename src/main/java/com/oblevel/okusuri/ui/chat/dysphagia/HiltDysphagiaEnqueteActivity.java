/*
 * Base class that wires Hilt dependency injection into DysphagiaEnqueteActivity. Injection is
 * triggered by a context-available listener registered in the constructor and is guarded so it
 * runs once. The component manager it draws from is created lazily and shared. The default
 * ViewModel factory is wrapped so Hilt can provide ViewModels, and a saved-state handle holder is
 * fetched after onCreate and cleared in onDestroy.
 */
package com.oblevel.okusuri.ui.chat.dysphagia;

import app.ui.base.BaseActivity;
import di.GeneratedInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDysphagiaEnqueteActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager generatedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject() idempotent if the context listener fires more than once.
     */
    private boolean injected = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // Runs when a Context becomes available, which is before subclass code that
                // depends on injected members.
                HiltDysphagiaEnqueteActivity.this.inject();
            }
        });
    }

    HiltDysphagiaEnqueteActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists. The
     * second test inside the lock stops two racing threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            this.injected = true;
            ((GeneratedInjector) generatedComponent()).injectDysphagiaEnqueteActivity((DysphagiaEnqueteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes over ViewModels it can build and falls back to the
        // superclass factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private SavedStateHandleHolder componentManager;

    private void injectIfNeeded() {
        // Skipped entirely when the Application is not a Hilt component manager, leaving the
        // holder null and onDestroy with nothing to clear.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder componentManagerB = getComponentManager().getSavedStateHandleHolder();
        this.componentManager = componentManagerB;
        // An invalid holder is given the activity's default creation extras before use.
        if (componentManagerB.isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentManager = this.componentManager;
        // Null whenever injectIfNeeded returned early.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
