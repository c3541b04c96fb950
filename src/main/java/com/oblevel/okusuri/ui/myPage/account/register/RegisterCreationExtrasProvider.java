/*
 * Feeds the creation-extras argument of ViewModelLazy in RegisterAccountActivity. That caller
 * passes a null producer, so each call there ends with the activity's default creation extras.
 */
package com.oblevel.okusuri.ui.myPage.account.register;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Uses the given extras producer if it yields a value, else the activity's default creation extras.
public final class RegisterCreationExtrasProvider extends Lambda implements Function0 {
   /**
    * Optional; when null, invoke uses the activity's defaults directly.
    */
   final Function0 extras;
   final ComponentActivity activity;

   public RegisterCreationExtrasProvider(Function0 extras, ComponentActivity activity) {
      super(0);
      this.extras = extras;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras result;
      Object value;
      // Defaults are also used when the producer exists but returns null.
      if (this.extras != null) {
         value = (CreationExtras)this.extras.invoke();
         if (value != null) {
            result = (CreationExtras)value;
            return result;
         }
      }

      value = this.activity.getDefaultViewModelCreationExtras();
      result = (CreationExtras)value;
      return result;
   }
}
