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

import injection.PatientRegisterActivityComponent;

/**
 * Hilt base for PatientRegisterActivity. The injection cast means any other concrete subclass
 * throws ClassCastException when inject runs.
 */
public abstract class PatientRegisterBaseActivity extends BaseActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Injection is hooked to context availability, which comes before onCreate, so injected fields
     * are ready when the subclass's onCreate runs.
     */
    PatientRegisterBaseActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PatientRegisterBaseActivity.this.inject();
            }
        });
    }

    /**
     * An invalid holder is given the activity's current default creation extras. Without a Hilt
     * application, nothing is stored and onDestroy has nothing to clear.
     */
    private void injectIfNecessary() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            SavedStateHandleHolder savedStateHandleHolder2 = savedStateHandleHolder;
            if (savedStateHandleHolder2.isInvalid()) {
                savedStateHandleHolder2.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The field is volatile and checked again under the lock, so concurrent callers share one
     * manager.
     */
    public final ActivityComponentManager getActivityComponentManager() {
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

    /**
     * This is guarded so the component injects this instance only once, even if the context
     * listener fires again.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PatientRegisterActivityComponent) generatedComponent()).injectPatientRegisterActivity((PatientRegisterActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Hilt ViewModels are created through this wrapped factory, and the superclass factory handles
     * the rest.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // This is null when no holder was obtained in onCreate, so clearing is skipped.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
