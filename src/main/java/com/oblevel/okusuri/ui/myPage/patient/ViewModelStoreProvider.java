/*
 * Supplies the given activity's ViewModelStore to a lazy ViewModel lookup, so the ViewModel is
 * scoped to that activity and kept across configuration changes.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

  public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
      return activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
			super(0);
			this.activity = activity;
		}
  }
