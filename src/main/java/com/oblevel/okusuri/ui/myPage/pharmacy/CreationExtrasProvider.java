/*
 * Supplies CreationExtras to a view model lazily. invoke returns the value of $extrasProducer when
 * that producer exists and yields non-null extras. When the producer is null or returns null,
 * invoke falls back to the activity's default view model creation extras.
 */
package com.oblevel.okusuri.ui.myPage.pharmacy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 $extrasProducer;
   final ComponentActivity $activity;

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras = null;
      Function0 producer = this.$extrasProducer;
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.$activity.getDefaultViewModelCreationExtras();
      return extras;
   }

   public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
      // The arity is 0, matching Function0, because invoke takes no arguments.
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$activity = activity;
   }
}
