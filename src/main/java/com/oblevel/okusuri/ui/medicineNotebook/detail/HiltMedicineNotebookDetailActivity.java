/*
 * Base activity that injects its concrete subclass through a Dagger Hilt activity component and
 * plugs Hilt into view-model creation. The constructor registers a context-available listener, so
 * injection runs once, when the activity first gets its context. Injection and generatedComponent
 * both use the same lazily built ActivityComponentManager. onCreate passes the default creation
 * extras to the manager's SavedStateHandleHolder, but only when the application is itself a
 * component manager. onDestroy then clears that holder.
 */
package com.oblevel.okusuri.ui.medicineNotebook.detail;

import app.ui.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import activityinjection.ActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMedicineNotebookDetailActivity extends BaseActivity
    implements GeneratedComponentManager {

  private SavedStateHandleHolder retainedManager;

  /**
   * Volatile so that the double-checked lock in getComponentManager gives other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that a second context-available callback does not inject a second
   * time.
   */
  private boolean injected = false;

  HiltMedicineNotebookDetailActivity() {
    super();

    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandles() {
    // When the application is not a component manager this step is skipped and retainedManager
    // stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedManager = getComponentManager().getSavedStateHandleHolder();
      // Hand the creation extras to a holder that has not been set up yet.
      if (retainedManager.isInvalid()) {
        retainedManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((ActivityComponent) generatedComponent()).injectMedicineNotebookDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one, so plain view models can still be created
    // through the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (retainedManager != null) {
      retainedManager.clear();
    }
  }
}
