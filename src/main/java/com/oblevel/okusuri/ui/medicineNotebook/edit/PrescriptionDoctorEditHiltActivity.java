/*
 * Sets up Hilt injection for PrescriptionDoctorEditActivity. A context-available listener
 * registered in the constructor calls injectActivity. That method casts this object to the
 * concrete subclass and injects it through the activity component, which it gets from an
 * ActivityComponentManager built on first request. onCreate obtains the SavedStateHandleHolder
 * from that manager, and onDestroy clears the holder once super.onDestroy returns.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import app.di.PrescriptionDoctorEditActivityComponent;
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

public abstract class PrescriptionDoctorEditHiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * At most one manager is created, under componentLock; volatile is what lets the lock-free
     * null check see it safely published across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Marked true before injecting, so a repeated context callback does not inject again.
     */
    private boolean injected = false;

    PrescriptionDoctorEditHiltActivity() {
        // Because the listener is in place before attach, fields are injected as soon as the
        // context arrives and are ready for subclass code after super.onCreate.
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
            // The holder is fetched only when the application is a component manager; if not,
            // lifecycleManager stays null and onDestroy skips it.
            lifecycleManager = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the default creation extras.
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

            PrescriptionDoctorEditActivity activity = UnsafeCasts.unsafeCast(this);
            PrescriptionDoctorEditActivityComponent component =
                    (PrescriptionDoctorEditActivityComponent) generatedComponent();

            component.inject(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited view model factory in Hilt's activity factory, which delegates to
        // the inherited one.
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
