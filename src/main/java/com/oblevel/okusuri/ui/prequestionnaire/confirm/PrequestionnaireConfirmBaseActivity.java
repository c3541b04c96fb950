/*
 * Provides the Hilt setup under PrequestionnaireConfirmActivity: it creates the activity component
 * lazily, injects the activity exactly once when a context becomes available, and supplies the
 * Hilt view model factory. The context-available callback is registered in the constructor and
 * fired during onCreate before subclass code runs, so injected fields are ready in the subclass's
 * onCreate. The SavedStateHandle holder is prepared right after super.onCreate and cleared in
 * onDestroy. One lazily built component manager backs injection, the holder and
 * generatedComponent.
 */
package com.oblevel.okusuri.ui.prequestionnaire.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.hilt.confirm.PrequestionnaireConfirmInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PrequestionnaireConfirmBaseActivity extends app.ui.base.BaseActivity implements GeneratedComponentManager {
    /**
     * Stays null when the application is not a Hilt component manager, so onDestroy must check it
     * before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    @org.jetbrains.annotations.Nullable()
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures inject performs injection only once per activity instance.
     */
    private boolean injected = false;
    
    PrequestionnaireConfirmBaseActivity() {
        super();
        initHiltInternal();
    }
    
    // Injects dependencies once the context is available
    private void initHiltInternal() {
        // Registered in the constructor, before onCreate dispatches context-available callbacks.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @java.lang.Override()
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives this activity's default creation extras. A valid
            // holder keeps its current extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    public final ActivityComponentManager componentManager() {
        // The unlocked read is the fast path. Repeating the check inside the lock stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Overridable creation hook. componentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call made during injection does nothing.
            injected = true;
            ((PrequestionnaireConfirmInjector) generatedComponent())
                    .injectPrequestionnaireConfirmActivity(UnsafeCasts.<PrequestionnaireConfirmActivity>unsafeCast(this));
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models receive injected dependencies. Other
        // view models use the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, by which point injection has already run through the
        // context-available callback.
        initSavedStateHandleHolder();
    }
    
    @java.lang.Override()
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
