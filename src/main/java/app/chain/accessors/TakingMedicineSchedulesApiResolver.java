/*
 * Gets the TakingMedicineSchedulesApi from a ChainContext through its provider method; Dagger's
 * null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TakingMedicineSchedulesApi;

public abstract class TakingMedicineSchedulesApiResolver implements Factory {
   public static TakingMedicineSchedulesApi resolve(ChainContext context) {
      return (TakingMedicineSchedulesApi)Preconditions.checkNotNullFromProvides(context.provideTakingMedicineSchedulesApi());
   }
}
