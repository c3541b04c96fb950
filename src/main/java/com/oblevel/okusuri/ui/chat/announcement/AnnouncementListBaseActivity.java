/*
 * Connects AnnouncementListActivity to Hilt. Injection runs from a context-available listener
 * registered in the constructor, before the subclass's onCreate body. After super.onCreate, the
 * SavedStateHandleHolder is fetched and given creation extras if needed, and onDestroy clears it.
 * All component lookups go through one component manager that is created lazily and only once.
 */
package com.oblevel.okusuri.ui.chat.announcement;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import announcementinjection.AnnouncementListActivityInjector;
import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base that injects AnnouncementListActivity once its context is available. */
public abstract class AnnouncementListBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Lock object for the one-time creation of componentManager.
     */
    private final Object lock;
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder componentHelper;
    private boolean injected;
    
    /**
     * The constructor is package-private, so only classes in this package can extend it.
     * Registering the listener here is what makes injection happen during
     * ComponentActivity.onCreate.
     */
    AnnouncementListBaseActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.registerInjectListener();
    }
    
    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                AnnouncementListBaseActivity.this.inject();
            }
        });
    }
    
    /**
     * If the application is not a Hilt component manager, componentHelper is left null and
     * onDestroy skips clearing it. A holder reported invalid receives the default view-model
     * creation extras.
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
     * Volatile field plus a second null check under the lock means only one
     * ActivityComponentManager is ever stored, even if several threads race here first.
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
     * Guarded by the injected flag, so a repeated context-available callback does not inject
     * twice. The cast only succeeds when this object really is an AnnouncementListActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AnnouncementListActivityInjector)this.generatedComponent()).injectAnnouncementListActivity((AnnouncementListActivity)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    /**
     * View models of this activity come from the Hilt factory, which falls back to the superclass
     * factory.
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
