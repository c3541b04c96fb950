/*
 * Gives the mail edit screen its dependency injection and Hilt view model wiring before its own
 * setup runs. The constructor registers a context-available listener that calls inject(), which
 * asks the component from the lazily built ActivityComponentManager to inject the
 * MailEditActivity. onCreate then fetches the SavedStateHandleHolder, and onDestroy clears it. The
 * default view model factory is wrapped by Hilt's activity factory so view models can receive
 * injected arguments.
 */
package com.oblevel.okusuri.ui.myPage.account.mail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityInjector;
import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseMailEditActivity extends BaseActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a repeated context-available callback does not inject a
     * second time.
     */
    private boolean injected = false;

    // Injects the activity's dependencies only once.
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectMailEditActivity((MailEditActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registering the listener here makes injection happen when the context becomes available,
     * which ComponentActivity signals at the start of its onCreate, so injected fields are ready
     * before subclass setup code runs.
     */
    BaseMailEditActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseMailEditActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise
     * savedStateHandleHolder stays null and onDestroy skips clearing it. An invalid holder is
     * given the activity's default creation extras.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built manager, and the lock ensures only one thread creates it.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable so a subclass can supply another manager; reached at most once, through the
     * final getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory as its delegate.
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
        // Null when the application was not a GeneratedComponentManager, which is why it is
        // checked before clearing.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
