package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.OtcMedicineApi;

public abstract class OtcMedicineApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static OtcMedicineApi resolve(ChainContext context) {
      return (OtcMedicineApi)Preconditions.e(context.provideOtcMedicineApi());
   }
}
