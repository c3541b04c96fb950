/*
 * Connects the activity to Hilt. The constructor registers a context-available listener that calls
 * inject, which casts the lazily built generated component to the generated injector and injects
 * the concrete activity. After super.onCreate, injectIfNeeded keeps the component manager's saved
 * state handle holder, and onDestroy clears it. The factory override lets Hilt build the view
 * models.
 */
package com.oblevel.okusuri.ui.prequestionnaire.description;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import di.PrequestionnaireDescriptionActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link PrequestionnaireDescriptionActivity}: injects it once a context is available
 * and keeps the saved state handle holder of the activity component.
 */
public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set only by injectIfNeeded, so it stays null when the application is not a generated
     * component manager; onDestroy skips clearing in that case.
     */
    private SavedStateHandleHolder componentManagerHolder;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads. componentLock is the monitor for that creation.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes inject idempotent: after the first call, later calls return at once.
     */
    private boolean injected = false;

    InjectableActivity() {
        this.addInjectionListener();
    }

    private void addInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.componentManagerHolder = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is given the activity's default
            // ones before anything reads them.
            if (this.componentManagerHolder.isInvalid()) {
                this.componentManagerHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is raised before the injector runs, so a nested inject call during
            // injection does nothing.
            this.injected = true;
            ((PrequestionnaireDescriptionActivity_GeneratedInjector) this.generatedComponent())
                    .injectPrequestionnaireDescriptionActivity((PrequestionnaireDescriptionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory; this is the factory
        // FactoryProvider hands to ViewModelLazy.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManagerHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
