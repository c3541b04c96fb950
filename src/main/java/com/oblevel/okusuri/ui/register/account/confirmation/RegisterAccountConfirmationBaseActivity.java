/*
 * Connects RegisterAccountConfirmationActivity with Hilt. A context-available listener registered
 * in the constructor triggers injection, and ComponentActivity fires it inside onCreate. After
 * super.onCreate, the SavedStateHandleHolder from the retained component receives the default
 * view-model creation extras, and onDestroy clears it. The ActivityComponentManager is created on
 * demand under a lock and serves both the injection and the generated component.
 */
package com.oblevel.okusuri.ui.register.account.confirmation;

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

/**
 * Hilt base of RegisterAccountConfirmationActivity (what Hilt generates as Hilt_RegisterAccountConfirmationActivity): it owns the activity component,
 * injects RegisterAccountConfirmationActivity once its context is available, and makes view models through Hilt's factory.
 */
public abstract class RegisterAccountConfirmationBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Keeps a second inject() call from injecting again.
     */
    private boolean injected = false;

    RegisterAccountConfirmationBaseActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so injection has already happened when the holder is fetched.
        super.onCreate(savedInstanceState);
        // Only a Hilt application keeps the retained component whose holder needs the extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Fetching the holder builds the component manager if no earlier call did.
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Two threads can pass the first null check together; rechecking under the lock lets
            // only one of them create the manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Built lazily by the manager; inject() casts this object to reach the injection method
        // for RegisterAccountConfirmationActivity.
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((m1.ActivityC) generatedComponent()).injectRegisterAccountConfirmationActivity(UnsafeCasts.<RegisterAccountConfirmationActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass stays the fallback for view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
