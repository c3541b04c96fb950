/*
 * Provides injection and the Hilt view-model factory for UnauthedAccountDeleteActivity. A
 * context-available listener registered in the constructor injects the activity once through a
 * lazily built ActivityComponentManager. This happens before the subclass's onCreate looks up its
 * view model. onCreate keeps the component's SavedStateHandleHolder, seeding it with default
 * creation extras if it is invalid, but only when the Application is a component manager.
 * onDestroy clears the holder if one was kept.
 */
package com.oblevel.okusuri.ui.myPage.account.delete;

import app.injection.UnauthedAccountDeleteActivityInjector;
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

public abstract class BaseUnauthedAccountDeleteActivity extends BaseActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Read without locking when already set; volatile makes a manager published by another thread
     * visible here.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check stops a thread that waited on the lock from building a
                    // second manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Package-private; the listener is registered here so that injection can run as soon as a
     * context exists.
     */
    BaseUnauthedAccountDeleteActivity() {
        this.componentLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseUnauthedAccountDeleteActivity.this.inject();
            }
        });
    }

    /**
     * Runs at most once per instance. The explicit cast to UnauthedAccountDeleteActivity throws
     * ClassCastException if the instance is any other subclass.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UnauthedAccountDeleteActivityInjector) generatedComponent()).injectUnauthedAccountDeleteActivity((UnauthedAccountDeleteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the framework default, so view models requested by the
        // subclass are created with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Leaves savedStateHandleHolder null when the Application is not a component manager; the
     * holder gets the activity's default creation extras only when it reports itself invalid.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.activity.ComponentActivity, android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when injectIfNeeded skipped the holder, so clear() is called only on a holder that
        // was actually kept.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
