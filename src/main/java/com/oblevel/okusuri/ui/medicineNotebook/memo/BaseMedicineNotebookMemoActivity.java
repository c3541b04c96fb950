/*
 * Dependency-injection base for the memo activity. Construction registers a context listener that
 * injects dependencies once, and the component manager is created lazily under a lock. The default
 * ViewModel factory is wrapped so the activity's ViewModels come from the generated component.
 * onCreate records the saved-state holder and seeds its extras when it is invalid, and onDestroy
 * clears it.
 */
package com.oblevel.okusuri.ui.medicineNotebook.memo;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import di.MedicineNotebookMemoActivity_GeneratedInjector;

public abstract class BaseMedicineNotebookMemoActivity extends BaseActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder activityComponentManager;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseMedicineNotebookMemoActivity() {
        registerContextListener();
    }

    /**
     * The context becomes available at the start of ComponentActivity.onCreate, before the
     * subclass's onCreate body runs. Injected fields are therefore set before
     * MedicineNotebookMemoActivity uses them.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseMedicineNotebookMemoActivity.this.injectIfNeeded();
            }
        });
    }

    private void initViewModelComponent() {
        // Only an application that is itself a component manager yields a saved-state holder.
        // Otherwise the field stays null and onDestroy skips clearing.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            ActivityComponentManager c = getComponentManager();
            SavedStateHandleHolder componentManager = c.getSavedStateHandleHolder();
            this.activityComponentManager = componentManager;
            // Extras are set only on a holder reported invalid, so a valid holder keeps the extras
            // it already has.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked first read see a fully built
     * manager, and the second check inside the lock stops two threads from creating two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        // Guard that makes injection happen at most once per instance, even if this method is
        // called more than once.
        if (injected) {
            return;
        }
        injected = true;

        ((MedicineNotebookMemoActivity_GeneratedInjector) generatedComponent()).injectMedicineNotebookMemoActivity((MedicineNotebookMemoActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory, so the ViewModelFactoryProvider used by the subclass
        // receives the injecting factory rather than the plain default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder c = activityComponentManager;
        if (c != null) {
            c.clear();
        }
    }
}
