/*
 * Lets ViewModelLazy in PasswordEditActivity fetch the factory only when needed; because it calls
 * the overridable method, it receives the Hilt-wrapped factory from PasswordBaseActivity.
 */
package com.oblevel.okusuri.ui.myPage.account.password;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default ViewModel factory.
public final class PasswordDefaultFactoryProvider extends Lambda implements Function0 {
   final ComponentActivity activity;

   public PasswordDefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
