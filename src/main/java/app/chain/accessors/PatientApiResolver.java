package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PatientApi;

public abstract class PatientApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static PatientApi resolve(ChainContext context) {
      return (PatientApi)Preconditions.e(context.providePatientApi());
   }
}
