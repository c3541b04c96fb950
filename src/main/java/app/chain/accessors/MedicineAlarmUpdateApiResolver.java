/*
 * Gets the MedicineAlarmUpdateApi from a ChainContext through its provider method; Dagger's null
 * check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmUpdateApi;

public abstract class MedicineAlarmUpdateApiResolver implements Factory {
   public static MedicineAlarmUpdateApi resolve(ChainContext context) {
      return (MedicineAlarmUpdateApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmUpdateApi());
   }
}
