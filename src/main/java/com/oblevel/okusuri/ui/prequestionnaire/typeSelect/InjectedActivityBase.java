/*
 * Hilt injection base for PrequestionnaireTypeSelectActivity. Its constructor registers a
 * context-available listener, so the activity is injected once during ComponentActivity's
 * onCreate, through the component of a lazily built ActivityComponentManager. After super.onCreate
 * it takes the manager's SavedStateHandleHolder, seeds it with the default creation extras when
 * the holder is invalid, and clears it in onDestroy. The ViewModel factory it returns wraps the
 * default one so Hilt's factory can construct ViewModels.
 */
package com.oblevel.okusuri.ui.prequestionnaire.typeSelect;

import app.ui.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import di.PrequestionnaireTypeSelectActivityInjector;

public abstract class InjectedActivityBase extends BaseActivity implements GeneratedComponentManager {

    /**
     * Guards the first creation of the component manager in getComponentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Marked volatile so that the unlocked null check in getComponentManager sees a fully
     * published manager.
     */
    private volatile ActivityComponentManager generatedComponentManager = null;
    /**
     * Set only when the application is a GeneratedComponentManager and null otherwise, which is
     * why onDestroy checks it.
     */
    private SavedStateHandleHolder componentManagerHolder = null;
    private boolean injected = false;

    InjectedActivityBase() {
        // Registered before onCreate, because AndroidX dispatches context-available listeners at
        // the start of ComponentActivity.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManagerHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that already
            // has extras keeps them.
            if (componentManagerHolder.isInvalid()) {
                componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    /** @return This activity's {@link ActivityComponentManager}. */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: only the first caller builds the manager, and later calls return
        // it without taking the lock.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Creates a new {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Injects this activity. */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or reentrant call cannot inject
            // twice.
            injected = true;
            PrequestionnaireTypeSelectActivityInjector injector = (PrequestionnaireTypeSelectActivityInjector) generatedComponent();
            // Assumes that this instance is a PrequestionnaireTypeSelectActivity, the subclass in
            // this package.
            PrequestionnaireTypeSelectActivity unsafeActivity = UnsafeCasts.unsafeCast(this);
            injector.injectActivity(unsafeActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentManagerHolder != null) {
            componentManagerHolder.clear();
        }
    }
}
