/*
 * Gets the MedicineAlarmDefaultTimeApi from a ChainContext through its provider method; Dagger's
 * null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmDefaultTimeApi;

public abstract class MedicineAlarmDefaultTimeApiResolver implements Factory {
   public static MedicineAlarmDefaultTimeApi resolve(ChainContext context) {
      return (MedicineAlarmDefaultTimeApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmDefaultTimeApi());
   }
}
