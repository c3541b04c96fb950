package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PrescriptionDetailApi;

public abstract class PrescriptionDetailApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static PrescriptionDetailApi resolve(ChainContext context) {
      return (PrescriptionDetailApi)Preconditions.e(context.providePrescriptionDetailApi());
   }
}
