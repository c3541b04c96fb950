/*
 * Gets the MedicineAlarmDefaultApi from a ChainContext through its provider method; Dagger's null
 * check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmDefaultApi;

public abstract class MedicineAlarmDefaultApiResolver implements Factory {
   public static MedicineAlarmDefaultApi resolve(ChainContext context) {
      return (MedicineAlarmDefaultApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmDefaultApi());
   }
}
