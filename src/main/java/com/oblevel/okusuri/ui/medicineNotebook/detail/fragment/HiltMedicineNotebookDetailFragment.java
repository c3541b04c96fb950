/*
 * Base fragment that injects its concrete subclass through a Dagger Hilt fragment component. It
 * also routes its context and layout inflater through a wrapper built by FragmentComponentManager.
 * Both onAttach overloads build the wrapper from the host's base context and then inject, and the
 * injected flag keeps that to a single time. getContext hands out that same wrapper.
 * getDefaultViewModelProviderFactory layers Hilt's factory over the default one.
 */
package com.oblevel.okusuri.ui.medicineNotebook.detail.fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentinjection.FragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMedicineNotebookDetailFragment extends Fragment
    implements GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. While it is false, getContext returns null once the fragment
   * has lost its base context, instead of handing out the old wrapper.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltMedicineNotebookDetailFragment() {
    super();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper, so later calls keep the one tied to the first
    // attached context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper around the old one.
    // This check throws when the wrapper's activity differs from the new one, instead of going on
    // with a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapped by FragmentComponentManager, so views inflated
    // for this fragment get that wrapper rather than the plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the {@link FragmentComponentManager} of this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectMedicineNotebookDetailFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
