/*
 * Provides the Hilt setup under PrequestionnaireActivity: it creates the activity's component
 * lazily, injects the activity once a context exists, and supplies the Hilt view model factory.
 * Injection runs from the context-available callback registered in the constructor, and
 * ComponentActivity fires that callback during onCreate before subclass code runs. The
 * SavedStateHandle holder is prepared after super.onCreate and cleared in onDestroy. The component
 * manager is shared by injection, the holder and generatedComponent.
 */
package com.oblevel.okusuri.ui.prequestionnaire;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.hilt.PrequestionnaireInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PrequestionnaireBaseActivity extends app.ui.base.BaseActivity implements GeneratedComponentManager {
    /**
     * Stays null when the application is not a Hilt component manager, which is why onDestroy
     * checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    @org.jetbrains.annotations.Nullable()
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body at most once per activity instance.
     */
    private boolean injected = false;
    
    PrequestionnaireBaseActivity() {
        super();
        initHiltInternal();
    }
    
    // Injects dependencies once the context is available
    private void initHiltInternal() {
        // Registered in the constructor so that it is in place before onCreate, which is where the
        // callback is dispatched.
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
            // An invalid holder has no extras yet, so it is given this activity's default creation
            // extras. A valid holder keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    public final ActivityComponentManager componentManager() {
        // The read outside the lock is the fast path. The second check inside the lock stops two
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
     * Overridable factory for the manager. componentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call made during injection does nothing.
            injected = true;
            ((PrequestionnaireInjector) generatedComponent())
                    .injectPrequestionnaireActivity(UnsafeCasts.<PrequestionnaireActivity>unsafeCast(this));
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models get their injected dependencies.
        // Other view models fall back to the wrapped default.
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
        // Must come after super.onCreate, which has already run injection through the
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
