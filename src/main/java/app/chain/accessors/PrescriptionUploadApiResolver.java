package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PrescriptionUploadApi;

public abstract class PrescriptionUploadApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static PrescriptionUploadApi resolve(ChainContext context) {
      return (PrescriptionUploadApi)Preconditions.e(context.providePrescriptionUploadApi());
   }
}
