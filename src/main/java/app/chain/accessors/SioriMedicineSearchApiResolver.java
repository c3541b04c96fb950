/*
 * Gets the SioriMedicineSearchApi from a ChainContext through its provider method; Dagger's null
 * check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.SioriMedicineSearchApi;

public abstract class SioriMedicineSearchApiResolver implements Factory {
   public static SioriMedicineSearchApi resolve(ChainContext context) {
      return (SioriMedicineSearchApi)Preconditions.checkNotNullFromProvides(context.provideSioriMedicineSearchApi());
   }
}
