/*
 * Sets up Hilt injection for OtcMedicineEditActivity. The constructor registers a
 * context-available listener that calls injectActivity. That method casts this object to the
 * concrete subclass and injects it through the activity component, which comes from an
 * ActivityComponentManager built on first use. onCreate then takes the manager's
 * SavedStateHandleHolder, and onDestroy clears it after the superclass teardown.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import app.di.OtcMedicineEditActivityComponent;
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

public abstract class OtcMedicineEditHiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * At most one manager is created, and only under componentLock; volatile lets the unlocked
     * null check see a manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback does not inject the fields a
     * second time.
     */
    private boolean injected = false;

    OtcMedicineEditHiltActivity() {
        // Registering in the constructor means injection runs as soon as the context becomes
        // available, so subclass code after super.onCreate can use injected fields.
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
            // Skipped when the application is not a component manager; lifecycleManager then stays
            // null, which onDestroy checks for.
            lifecycleManager = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a valid holder is left
            // as it is.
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

            OtcMedicineEditActivity activity = UnsafeCasts.unsafeCast(this);
            OtcMedicineEditActivityComponent component =
                    (OtcMedicineEditActivityComponent) generatedComponent();

            component.inject(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to Hilt's activity factory as the delegate it wraps.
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
