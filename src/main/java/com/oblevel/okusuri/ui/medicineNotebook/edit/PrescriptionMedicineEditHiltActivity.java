/*
 * Sets up Hilt injection for PrescriptionMedicineEditActivity. The constructor registers a
 * context-available listener that triggers injectActivity. injectActivity casts this object to the
 * concrete subclass and injects it through the activity component, which is obtained from an
 * ActivityComponentManager created lazily on first call. onCreate takes the manager's
 * SavedStateHandleHolder, and onDestroy clears that holder after the superclass teardown.
 */
package com.oblevel.okusuri.ui.medicineNotebook.edit;

import app.di.PrescriptionMedicineEditActivityComponent;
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

public abstract class PrescriptionMedicineEditHiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Written once, under componentLock; volatile lets the unlocked null check observe a manager
     * that another thread assigned.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set ahead of the inject call, so a second context-available dispatch leaves already injected
     * fields as they are.
     */
    private boolean injected = false;

    PrescriptionMedicineEditHiltActivity() {
        // Injection therefore happens as soon as the context becomes available, so subclass code
        // after super.onCreate can use the injected fields.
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
            // Runs only when the application is a component manager; otherwise lifecycleManager
            // stays null, and onDestroy checks for that.
            lifecycleManager = getComponentManager().getSavedStateHandleHolder();
            // A holder that reports itself invalid is given the default creation extras; a valid
            // one is not touched.
            if (lifecycleManager.isInvalid()) {
                lifecycleManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the outer test skips locking once a manager exists, and the inner test
        // prevents two threads from each creating one.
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

            PrescriptionMedicineEditActivity activity = UnsafeCasts.unsafeCast(this);
            PrescriptionMedicineEditActivityComponent component =
                    (PrescriptionMedicineEditActivityComponent) generatedComponent();

            component.inject(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the delegate of Hilt's activity factory.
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
