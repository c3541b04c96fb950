/*
 * Prepares PharmacyManageActivity for dependency injection before its own code runs. A listener
 * registered in the constructor calls inject() once a context is available. inject gets the
 * component from the lazily built ActivityComponentManager, casts it to PharmacyManageInjector and
 * injects this activity only the first time. After super.onCreate, the manager's
 * SavedStateHandleHolder is kept and, if invalid, filled with the default creation extras;
 * onDestroy clears it. View models are created through the factory returned by
 * DefaultViewModelFactories.
 */
package com.oblevel.okusuri.ui.myPage.pharmacy;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import pharmacydi.PharmacyManageInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up Hilt injection for {@link PharmacyManageActivity}.
 */
public abstract class HiltPharmacyManageActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Created on first access inside the lock. It is volatile so the unlocked null check sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Marked true before injecting, so later context callbacks skip injection.
   */
  private boolean injected = false;

  HiltPharmacyManageActivity() {
    registerContextListener();
  }

  /**
   * Injects this activity once a context becomes available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Saved state holder; only set when the application is a component manager.
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Runs after super.onCreate. The holder is fetched only if the Application is a
   * GeneratedComponentManager. Otherwise lifecycleHelper remains null and onDestroy does nothing
   * with it.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
       lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it receives this activity's default view model
      // creation extras.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #getComponentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity once.
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so injection happens at most once per instance.
      injected = true;
      ((PharmacyManageInjector) generatedComponent()).injectPharmacyManageActivity(UnsafeCasts.<PharmacyManageActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory becomes the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder exists only if it was created in onCreate.
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }
}
