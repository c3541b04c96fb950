/*
 * Supplies CreationExtras to a lazy ViewModel lookup, preferring an optional producer and falling
 * back to the activity's defaults.
 */
package com.oblevel.okusuri.ui.myPage.patient;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

  public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
      CreationExtras extras = null;
      Function0 producer = extrasProducer;
      if (producer != null) {
        extras = (CreationExtras) producer.invoke();
        // A null producer and a producer returning null both fall through to the defaults;
        // PatientEditActivity passes null, so it always gets the activity's default extras.
        if (extras != null) return extras;
      }
      return activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
			super(0);
			this.extrasProducer = extrasProducer;
			this.activity = activity;
		}
  }
