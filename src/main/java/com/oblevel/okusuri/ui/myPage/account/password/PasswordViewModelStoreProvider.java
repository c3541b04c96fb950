/*
 * Hands ViewModelLazy the activity's ViewModelStore only when PasswordEditActivity first asks for
 * its view model. It is not read at field initialization, when the activity is not yet attached
 * and the store cannot be obtained.
 */
package com.oblevel.okusuri.ui.myPage.account.password;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModel store.
public final class PasswordViewModelStoreProvider extends Lambda implements Function0 {
   final ComponentActivity activity;

   public PasswordViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
