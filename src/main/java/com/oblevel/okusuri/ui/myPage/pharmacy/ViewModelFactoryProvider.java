/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked. For the
 * Hilt-based activities here, this is the factory built through DefaultViewModelFactories, because
 * they override getDefaultViewModelProviderFactory.
 */
package com.oblevel.okusuri.ui.myPage.pharmacy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   final ComponentActivity $activity;

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
      return factory;
   }

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
