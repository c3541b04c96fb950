/*
 * Gives BaseActivity a generated dependency component. The constructor registers a
 * context-available listener that injects once. onCreate sets up the SavedStateHandleHolder, and
 * onDestroy clears it. The component manager is created lazily under a lock, and the default
 * ViewModel factory is routed through the Hilt activity factory.
 */
package com.oblevel.okusuri.ui.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.ActivityInjector;

/**
 * Hilt用 BaseActivityラッパー
 */
public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    // Internal lock
    private final Object componentLock = new Object();

    /**
     * The field is volatile so the double-checked creation in getComponentManager publishes a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * This guards inject so repeat context-available events do not inject twice.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * This holder stays null unless the application is a GeneratedComponentManager and onCreate
     * has run.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /* package */HiltBaseActivity() {
        // The constructor is package-private, so only classes in this package can extend it. The
        // listener is added here so that it is in place before the activity is created.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity signals context availability at the start of onCreate, so
                // injection happens before subclass onCreate code runs.
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is taken only when the application itself provides a component. When the
        // holder reports itself invalid, it gets this activity's default creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first check skips the lock after creation. The second check, inside the lock, prevents
     * two managers from being created.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The activity casts itself to AuthenticationCodeInputActivity and passes itself to
            // ActivityInjector.injectActivity.
            final AuthenticationCodeInputActivity authenticationCodeInputActivity = UnsafeCasts.unsafeCast(this);
            ((ActivityInjector) generatedComponent()).injectActivity(authenticationCodeInputActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped so that view models built by
        // getDefaultViewModelProviderFactory go through the Hilt activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up after super.onCreate, which has already run inject through the
        // context listener.
        this.initSavedStateHandle();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an application that is not a GeneratedComponentManager, where the
        // holder was never set.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
