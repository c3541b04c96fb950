package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PatientDeleteApi;

public abstract class PatientDeleteApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static PatientDeleteApi resolve(ChainContext context) {
      return (PatientDeleteApi)Preconditions.e(context.providePatientDeleteApi());
   }
}
