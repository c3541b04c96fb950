/*
 * Connects ChatActivity to Hilt. The constructor registers a listener that injects the instance
 * once its context is available. onCreate then prepares the holder that lets view models get a
 * SavedStateHandle, and onDestroy clears it. A single lazily built component manager serves
 * injection, generatedComponent and the holder lookup.
 */
package com.oblevel.okusuri.ui.chat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import chatinjection.ChatActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base that injects ChatActivity once its context is available. */
public abstract class ChatBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Monitor that componentManager is created under.
     */
    private final Object lock;
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder componentHelper;
    private boolean injected;
    
    /**
     * The listener is registered here because ComponentActivity.onCreate dispatches
     * context-available listeners before a subclass's onCreate body runs, so injected fields are
     * set by then.
     */
    ChatBaseActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.registerInjectListener();
    }
    
    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                ChatBaseActivity.this.inject();
            }
        });
    }
    
    /**
     * This only runs when the application is a Hilt component manager. Otherwise componentHelper
     * stays null, which is why onDestroy checks it. An invalid holder gets the default creation
     * extras so view models can build a SavedStateHandle.
     */
    private void initInjection() {
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentHelper = this.getComponentManager().getSavedStateHandleHolder();
            if (this.componentHelper.isInvalid()) {
                this.componentHelper.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
    
    /**
     * Double-checked locking: once the volatile field is set, the lock is skipped, and the second
     * check under the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    /**
     * The flag limits injection to once per instance. The cast requires this object to be a
     * ChatActivity, or it throws ClassCastException.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChatActivityInjector)this.generatedComponent()).injectChatActivity((ChatActivity)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    /**
     * Wraps the default factory so Hilt can create this activity's view models, falling back to
     * the wrapped factory for the rest.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initInjection();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.componentHelper != null) {
            this.componentHelper.clear();
        }
    }
}
