/*
 * Returns the activity's ViewModelStore each time it is invoked. View models created through it
 * therefore live in that store and survive configuration changes along with the activity.
 */
package com.oblevel.okusuri.ui.myPage.pharmacy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final ComponentActivity $activity;

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = this.$activity.getViewModelStore();
      return store;
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
