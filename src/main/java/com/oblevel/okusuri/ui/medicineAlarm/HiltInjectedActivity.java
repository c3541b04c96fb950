/*
 * Gives MedicineAlarmSettingActivity its Hilt wiring. The constructor registers a
 * context-available listener that calls inject once, which casts this activity to
 * MedicineAlarmSettingActivity and hands it to the component's injector. The component manager is
 * created lazily behind a lock, and the default view-model factory is replaced with Hilt's.
 * onCreate sets up the SavedStateHandleHolder and onDestroy clears it.
 */
package com.oblevel.okusuri.ui.medicineAlarm;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import di.MedicineAlarmSettingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * MedicineAlarmSettingActivity に Hilt で依存性を注入する基底クラス
 */
public abstract class HiltInjectedActivity extends BaseActivity
        implements GeneratedComponentManager {

    private final Object lock = new Object();
    /**
     * This field is volatile so that the double-checked read in getComponentManager sees a fully
     * assigned manager from any thread.
     */
    private volatile ActivityComponentManager generatedComponentManager;

    /**
     * Initialization state.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Create a new instance.
     */
    HiltInjectedActivity() {
        // Registering in the constructor means the listener exists before ComponentActivity
        // dispatches context availability during onCreate, so injection happens before the
        // subclass's own onCreate code.
        addContextListener();
    }
    private void addContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Prepares the SavedStateHandleHolder when the application provides Hilt components.
     */
    private void injectIfNeeded() {
        // Applications that do not provide Hilt components skip this step and leave
        // savedStateHandleHolder null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // Only an invalid holder receives the default creation extras, and a valid holder
                // keeps what it already has.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Get ComponentManager
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.generatedComponentManager == null) {
            // assign local variable of the field
            Object obj = this.lock;
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (obj) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    /**
     * Creates a new component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Inject the Activity if necessary.
     */
    protected void inject() {
        // The flag makes repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true;
            ((MedicineAlarmSettingActivityInjector) generatedComponent())
                    .injectMedicineAlarmSettingActivity((MedicineAlarmSettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the default ViewModel factory with Hilt's factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // MedicineAlarmSettingActivity's ViewModelLazy calls this method, so its view model is
        // created through Hilt's factory wrapped around the framework default.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, by which point inject has already run from the context
        // listener.
        injectIfNeeded();
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
