/*
 * Prepares PaymentHistoryActivity for dependency injection before its own code runs. The
 * constructor registers a listener so inject() runs as soon as a context is available. inject asks
 * the lazily created ActivityComponentManager for its component, casts it to
 * PaymentHistoryInjector and injects this activity once. After super.onCreate, the manager's
 * SavedStateHandleHolder is fetched and, if invalid, given the default creation extras. onDestroy
 * clears that holder, and getDefaultViewModelProviderFactory routes view model creation through
 * DefaultViewModelFactories.
 */
package com.oblevel.okusuri.ui.myPage.paymentHistory;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import paymenthistorydi.PaymentHistoryInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up Hilt injection for {@link PaymentHistoryActivity}.
 */
public abstract class HiltPaymentHistoryActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by getComponentManager. It is volatile so the double-checked lock never
   * hands another thread a manager that is only partly built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so a repeated context callback does nothing.
   */
  private boolean injected = false;

  HiltPaymentHistoryActivity() {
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
   * Runs after super.onCreate. The holder is fetched only when the Application is itself a
   * GeneratedComponentManager. Otherwise lifecycleHelper stays null and onDestroy skips clearing
   * it.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
       lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is given this activity's default view model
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
      // The flag is set first, so the cast component's injector call runs at most once for this
      // instance.
      injected = true;
      ((PaymentHistoryInjector) generatedComponent()).injectPaymentHistoryActivity(UnsafeCasts.<PaymentHistoryActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the delegate that Hilt's activity factory
    // wraps.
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
