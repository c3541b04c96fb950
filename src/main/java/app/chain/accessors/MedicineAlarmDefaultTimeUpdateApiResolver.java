/*
 * Gets the MedicineAlarmDefaultTimeUpdateApi from a ChainContext through its provider method;
 * Dagger's null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmDefaultTimeUpdateApi;

public abstract class MedicineAlarmDefaultTimeUpdateApiResolver implements Factory {
   public static MedicineAlarmDefaultTimeUpdateApi resolve(ChainContext context) {
      return (MedicineAlarmDefaultTimeUpdateApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmDefaultTimeUpdateApi());
   }
}
