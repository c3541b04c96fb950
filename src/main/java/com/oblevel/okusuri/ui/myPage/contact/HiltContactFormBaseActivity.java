/*
 * Gives ContactFormActivity its Hilt setup across the activity lifecycle. The constructor
 * registers a context listener whose inject call fills the activity's members from the activity
 * component, which the component manager creates lazily on first use. After super.onCreate, the
 * saved-state holder is fetched and seeded with the default creation extras when the application
 * is itself a generated component manager, and onDestroy clears it. View models are built through
 * Hilt's activity factory, which wraps the default one.
 */
package com.oblevel.okusuri.ui.myPage.contact;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Base for ContactFormActivity that wires in Hilt: the activity component, a Hilt-aware view model
 * factory and one-time member injection.
 */
public abstract class HiltContactFormBaseActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Set only once the cast in inject has succeeded, so any later context-available callback does
   * nothing.
   */
  private boolean injected = false;

  HiltContactFormBaseActivity() {
      // Registered in the constructor so that injection runs once a context is available, before
      // ContactFormActivity's own onCreate code.
      setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns; despite its name, it only sets up the saved-state holder
    // and does no member injection.
    injectIfNeeded();
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a generated component manager, because the holder is
    // fetched only in that case.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHolder;

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it takes this activity's default creation extras,
      // from which view models created later can build their SavedStateHandle.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Volatile so the double-checked lock below hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  /**
   * A private monitor, so no outside code that synchronizes on the activity can block manager
   * creation.
   */
  private final Object lock = new Object();

  @NonNull
  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (lock) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one manager.
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates a new instance of the component manager for this Activity.
   */
  @NonNull
  protected ActivityComponentManager createActivityComponentManager() {
    // Called only from getActivityComponentManager, so at most once per activity instance.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members once.
   */
  protected void inject() {
    if (!injected) {
      // Throws ClassCastException for any subclass other than ContactFormActivity.
      ContactFormActivity activity = (ContactFormActivity)this;
      // Set after the cast, so a failing cast leaves the flag false.
      injected = true;
      ((m1.ActivityC) generatedComponent()).injectContactFormActivity(UnsafeCasts.unsafeCast(activity));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager if nothing has asked for it yet.
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows about come from its factory; any others fall through to the wrapped
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
