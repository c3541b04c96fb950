/*
 * Wires Hilt dependency injection into the patient edit screen. A listener added in the
 * constructor runs member injection once when a context becomes available. Injection goes through
 * the activity component, which a lazily built, lock-guarded ActivityComponentManager provides. In
 * onCreate the manager's SavedStateHandleHolder is kept so its extras can be set, and it is
 * cleared again in onDestroy. The default view model factory is wrapped so view models can be
 * supplied by Hilt.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.PatientEditActivityComponent;

public abstract class PatientEditBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Set only in onCreate, and only when the application is a Hilt component holder; otherwise it
     * stays null, which onDestroy checks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    PatientEditBaseActivity() {
        // Registered during construction so injection happens inside super.onCreate, before any
        // subclass code that runs after it.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PatientEditBaseActivity.this.inject();
            }
        });
    }

    private void injectIfNecessary() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            SavedStateHandleHolder savedStateHandleHolder2 = savedStateHandleHolder;
            // A holder still marked invalid has no extras yet; giving it the activity's default
            // creation extras lets saved-state-aware view models be built for this activity.
            if (savedStateHandleHolder2.isInvalid()) {
                savedStateHandleHolder2.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field makes the first unlocked read safe, and the
        // second check under the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createActivityComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag makes injection idempotent, so a repeated context callback does not inject a
        // second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PatientEditActivityComponent) generatedComponent()).injectPatientEditActivity((PatientEditActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt knows about are created by Hilt, and all others go to the
        // superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNecessary();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the holder kept in onCreate; the field is null when the application is not a
        // component holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
