/*
 * Injects dependencies into WebImageViewActivity and hooks its view-model creation into Hilt. A
 * listener registered in the constructor triggers a single injection when the context becomes
 * available, before onCreate. It uses the component of an ActivityComponentManager that
 * getComponentManager builds on first use. After super.onCreate, the manager's
 * SavedStateHandleHolder gets the default creation extras if it is invalid, and onDestroy clears
 * the holder again.
 */
package com.oblevel.okusuri.ui.webView;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import di.WebImageViewActivityComponent;

public abstract class HiltWebImageBase extends BaseActivity implements GeneratedComponentManager {
  private SavedStateHandleHolder componentHelper;

  /**
   * Read once without the lock and re-checked inside it, so createComponentManager runs at most
   * once per instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated listener callback does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, limiting subclasses to this package.
   */
  HiltWebImageBase() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnContextAvailable();
      }
    });
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // Skipped when the application is not a component manager; componentHelper then stays null
      // for onDestroy.
      componentHelper = getComponentManager().getSavedStateHandleHolder();
      if (componentHelper.isInvalid()) {
        componentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectOnContextAvailable() {
    if (!injected) {
      injected = true;
      WebImageViewActivityComponent _component = (WebImageViewActivityComponent) generatedComponent();
      // The real cast fails with ClassCastException unless this instance is a
      // WebImageViewActivity.
      _component.injectWebImageViewActivity((WebImageViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }
}
