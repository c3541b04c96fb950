/*
 * Gets the MedicineAlarmSchedulesApi from a ChainContext through its provider method; Dagger's
 * null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmSchedulesApi;

public abstract class MedicineAlarmSchedulesApiResolver implements Factory {
   public static MedicineAlarmSchedulesApi resolve(ChainContext context) {
      return (MedicineAlarmSchedulesApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmSchedulesApi());
   }
}
