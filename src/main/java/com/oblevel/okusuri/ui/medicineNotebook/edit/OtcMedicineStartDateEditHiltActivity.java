/*
 * Sets up Hilt injection for OtcMedicineStartDateEditActivity. The constructor registers a
 * listener that calls injectActivity once the context is available. injectActivity casts this
 * object to the concrete subclass and injects it through the activity component, which is taken
 * from an ActivityComponentManager created lazily. onCreate fetches the manager's
 * SavedStateHandleHolder, and onDestroy clears that holder after the superclass has torn down.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import app.di.OtcMedicineStartDateEditActivityComponent;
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

public abstract class OtcMedicineStartDateEditHiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Assigned only inside the componentLock block; volatile makes a manager built on one thread
     * visible to the unlocked check on another.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped before the inject call, so a second context-available dispatch leaves already
     * injected fields alone.
     */
    private boolean injected = false;

    OtcMedicineStartDateEditHiltActivity() {
        // The listener fires when the context becomes available, so fields are injected before
        // subclass code that runs after super.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // Only when the application is a component manager; otherwise lifecycleManager stays
            // null and onDestroy skips the clear.
            lifecycleManager = getComponentManager().getSavedStateHandleHolder();
            // Default creation extras are handed over only when the holder reports itself invalid.
            if (lifecycleManager.isInvalid()) {
                lifecycleManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check avoids taking the lock once a manager exists, and the locked check
        // stops two threads from each creating one.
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

    protected void injectActivity() {
        if (!injected) {
            injected = true;

            OtcMedicineStartDateEditActivity activity = UnsafeCasts.unsafeCast(this);
            OtcMedicineStartDateEditActivityComponent component =
                    (OtcMedicineStartDateEditActivityComponent) generatedComponent();

            component.inject(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited factory, which it keeps as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private SavedStateHandleHolder lifecycleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (lifecycleManager != null) {
            lifecycleManager.clear();
        }
    }
}
