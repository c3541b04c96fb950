/*
 * Gets the TakingScheduledMedicineUpdateApi from a ChainContext through its provider method;
 * Dagger's null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TakingScheduledMedicineUpdateApi;

public abstract class TakingScheduledMedicineUpdateApiResolver implements Factory {
   public static TakingScheduledMedicineUpdateApi resolve(ChainContext context) {
      return (TakingScheduledMedicineUpdateApi)Preconditions.checkNotNullFromProvides(context.provideTakingScheduledMedicineUpdateApi());
   }
}
