/*
 * Wires RegisterAccountActivity into Hilt. The constructor registers a context-available listener
 * whose inject() call, guarded by a flag, casts the lazily built component to
 * RegisterAccountComponent and injects the activity. onCreate then takes the
 * SavedStateHandleHolder from the same ActivityComponentManager, and onDestroy clears it. Default
 * ViewModel creation is routed through Hilt's activity factory.
 */
package com.oblevel.okusuri.ui.myPage.account.register;

import app.ui.base.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import registeraccount.RegisterAccountComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

// Dependency injection base for RegisterAccountActivity.
public abstract class RegisterBaseActivity extends BaseActivity implements GeneratedComponentManager {
   /**
    * Serialises creation of componentManager.
    */
   private final Object componentLock;
   /**
    * Null unless the application hosts a Hilt component; onDestroy clears it only when set.
    */
   private SavedStateHandleHolder retainedComponentManager;
   /**
    * Volatile for safe publication, since getComponentManager reads it without the lock first.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Flips to true before the component is used, so a second context-available callback is a
    * no-op.
    */
   private boolean injected;

   /**
    * The listener fires at the start of ComponentActivity.onCreate, so fields are injected before
    * the subclass onCreate body runs.
    */
   RegisterBaseActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   // Injects the activity as soon as a context is available.
   private final void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            RegisterBaseActivity.this.inject();
         }
      }));
   }

   /**
    * Does nothing unless the application is a GeneratedComponentManager.
    */
   private final void injectIfNeeded() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.retainedComponentManager = this.getComponentManager().getSavedStateHandleHolder();
         // Only an invalid holder is given the activity's default creation extras.
         if (this.retainedComponentManager.isInvalid()) {
            this.retainedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   /**
    * The lock is taken only while the manager is still null; the second check inside it keeps two
    * threads from creating two managers.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager((Activity)this);
   }

   /**
    * Throws ClassCastException if this is not a RegisterAccountActivity or the component does not
    * implement RegisterAccountComponent.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         RegisterAccountActivity activity = (RegisterAccountActivity)UnsafeCasts.unsafeCast(this);
         ((RegisterAccountComponent)component).inject(activity);
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * RegisterDefaultFactoryProvider reads this method, so RegisterAccountActivity's view model is
    * created through the wrapped factory.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
   }

   /**
    * By the time super.onCreate returns, the context listener has injected, so the holder is
    * prepared afterwards.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.retainedComponentManager != null) {
         this.retainedComponentManager.clear();
      }

   }
}
