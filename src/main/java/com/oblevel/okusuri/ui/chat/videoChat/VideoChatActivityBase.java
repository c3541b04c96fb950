/*
 * Wires Hilt injection and Hilt-aware view model creation into the video chat activity. The
 * constructor registers a context-available listener, so injectActivity runs inside
 * super.onCreate, before initViewModelHolder reads the component manager. Injection,
 * generatedComponent and the saved-state holder all go through the one ActivityComponentManager
 * that getComponentManager builds lazily. onDestroy clears the holder that onCreate set up. The
 * concrete activity must be a VideoChatActivity, because injection casts this to that type.
 */
package com.oblevel.okusuri.ui.chat.videoChat;

import app.ui.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import videochatinjector.VideoChatActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class VideoChatActivityBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Built at most once by getComponentManager; volatile so a thread that skips the lock still
     * sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelHolder;
    /**
     * Guards injectActivity so the injector runs at most once per instance, even if the
     * context-available callback fires again.
     */
    private boolean injected = false;

    VideoChatActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModelHolder() {
        // The holder exists only when the application object is a Hilt component manager;
        // otherwise viewModelHolder stays null and onDestroy skips clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHolder = this.getComponentManager().getSavedStateHandleHolder();

            // Initialize default ViewModel Creation Extras
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check keeps later calls cheap, and the second check inside the lock stops
        // two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void injectActivity() {
        if (!this.injected) {
            // The flag is set before the injector call, so a re-entrant call during injection does
            // nothing.
            this.injected = true;
            ((VideoChatActivityInjector) this.generatedComponent()).injectVideoChatActivity((VideoChatActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build its view models, with the superclass factory
        // as the fallback for the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
