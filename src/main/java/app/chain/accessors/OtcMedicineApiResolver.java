/*
 * Gets the OTC medicine API from a ChainContext through provideOtcMedicineApi, and Dagger's check
 * throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.OtcMedicineApi;

public abstract class OtcMedicineApiResolver implements Factory {
   public static OtcMedicineApi resolve(ChainContext context) {
      return (OtcMedicineApi)Preconditions.checkNotNullFromProvides(context.provideOtcMedicineApi());
   }
}
