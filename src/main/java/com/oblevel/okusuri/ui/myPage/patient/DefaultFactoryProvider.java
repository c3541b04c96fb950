/*
 * Supplies the given activity's default ViewModelProvider.Factory on demand to a lazy ViewModel
 * lookup such as the ViewModelLazy in PatientEditActivity.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's default ViewModel factory when invoked, so the Hilt-aware override in the
 * base class is the one used.
 */
  public final class DefaultFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
      return activity.getDefaultViewModelProviderFactory();
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
			super(0);
			this.activity = activity;
		}
  }
