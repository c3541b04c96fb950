/*
 * Gets the MedicineAlarmApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmApi;

public abstract class MedicineAlarmApiResolver implements Factory {
   public static MedicineAlarmApi resolve(ChainContext context) {
      return (MedicineAlarmApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmApi());
   }
}
