/*
 * Gets the MedicineSearchApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineSearchApi;

public abstract class MedicineSearchApiResolver implements Factory {
   public static MedicineSearchApi resolve(ChainContext context) {
      return (MedicineSearchApi)Preconditions.checkNotNullFromProvides(context.provideMedicineSearchApi());
   }
}
