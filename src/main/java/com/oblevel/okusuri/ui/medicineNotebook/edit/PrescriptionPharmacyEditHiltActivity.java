/*
 * Sets up Hilt injection for PrescriptionPharmacyEditActivity. The constructor registers a
 * context-available listener that calls injectActivity. injectActivity casts this object to the
 * concrete subclass and injects it through the activity component, which comes from an
 * ActivityComponentManager built on first use. onCreate picks up the manager's
 * SavedStateHandleHolder, and onDestroy clears it after the superclass teardown. The view model
 * factory overridden here is the one ViewModelFactoryGetter hands to the subclass's ViewModelLazy.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import app.di.PrescriptionPharmacyEditActivityComponent;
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

public abstract class PrescriptionPharmacyEditHiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Created at most once, under componentLock; volatile lets the unlocked null check see a
     * manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated context callback does not inject the fields again.
     */
    private boolean injected = false;

    PrescriptionPharmacyEditHiltActivity() {
        // Injection runs as soon as the context becomes available, so the subclass's onCreate body
        // can rely on the injected fields after super.onCreate.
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
            // null, and onDestroy checks for that.
            lifecycleManager = getComponentManager().getSavedStateHandleHolder();
            // Default creation extras are given only to a holder that reports itself invalid.
            if (lifecycleManager.isInvalid()) {
                lifecycleManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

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

    protected void injectActivity() {
        if (!injected) {
            injected = true;

            PrescriptionPharmacyEditActivity activity = UnsafeCasts.unsafeCast(this);
            PrescriptionPharmacyEditActivityComponent component =
                    (PrescriptionPharmacyEditActivityComponent) generatedComponent();

            component.inject(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to Hilt's activity factory as its delegate.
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
