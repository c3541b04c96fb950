/*
 * Connects AnnouncementDetailActivity to Hilt. A listener registered in the constructor injects
 * the activity when its context becomes available. After super.onCreate, the
 * SavedStateHandleHolder is set up from the default creation extras, and onDestroy clears it. One
 * component manager, created lazily and once, backs injection, generatedComponent and the holder.
 */
package com.oblevel.okusuri.ui.chat.announcement.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import detailinjection.AnnouncementDetailActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base that injects AnnouncementDetailActivity once its context is available.
 */
public abstract class AnnouncementDetailBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Guards creation of componentManager.
     */
    private final Object lock;
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder componentHelper;
    private boolean injected;

    /**
     * Registering the listener in the constructor lets ComponentActivity.onCreate run injection
     * before the subclass's onCreate code, so AnnouncementDetailActivity can use injected fields
     * there. The constructor is package-private, so only this package can subclass.
     */
    AnnouncementDetailBaseActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                AnnouncementDetailBaseActivity.this.inject();
            }
        });
    }

    /**
     * Skipped when the application is not a Hilt component manager, which leaves componentHelper
     * null for onDestroy's check. An invalid holder is given the activity's default creation
     * extras so SavedStateHandle-backed view models can be built.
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
     * Double-checked locking on a volatile field: the common path reads without locking, and the
     * locked recheck ensures a single manager.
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
     * The injected flag keeps injection to one run per instance. The cast fails with
     * ClassCastException unless this is an AnnouncementDetailActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AnnouncementDetailActivityInjector) this.generatedComponent()).injectAnnouncementDetailActivity((AnnouncementDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Hands view-model creation to the Hilt factory, which wraps and falls back to the superclass
     * factory. AnnouncementDetailActivity's ViewModelLazy uses this factory.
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
