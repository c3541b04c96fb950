/*
 * Base class that connects PharmacyListFragment to Hilt. FragmentComponentManager wraps the
 * fragment's context and layout inflater. The component manager is built lazily once, and members
 * are injected on attach. Both onAttach overloads run initContext before inject, so the context
 * wrapper exists before the component is used. The injected flag limits injection to one call even
 * if both overloads run for the same attach. The default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.oblevel.okusuri.ui.home.pharmacyList;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import pharmacyinject.FragmentComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PharmacyListBaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built by initContext and reused after that; it stays null until the first onAttach or
   * getContext call reaches initContext.
   */
  private ContextWrapper contextWrapper;

  private boolean hiltContext;

  PharmacyListBaseFragment() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from FragmentGetContextFix at the same moment the wrapper is built; getContext
      // consults it only when the framework context is null.
      hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no framework context and hiltContext false, getContext returns null; with hiltContext
    // true it goes on to return the wrapper.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a FragmentComponentManager context wrapper, so views inflated
    // through it get the wrapped context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @NonNull
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before the component call, so any later onAttach does nothing here; the cast
   * throws ClassCastException if a class other than PharmacyListFragment extends this base.
   */
  protected void inject() {
    if (!injected) {
      // Inject dependency
      injected = true;
      PharmacyListFragment fragment = (PharmacyListFragment)this;
      ((FragmentComponentBuilder) generatedComponent()).fragment(UnsafeCasts.unsafeCast(fragment));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }
}
