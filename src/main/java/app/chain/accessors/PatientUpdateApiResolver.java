package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PatientUpdateApi;

public abstract class PatientUpdateApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static PatientUpdateApi resolve(ChainContext context) {
      return (PatientUpdateApi)Preconditions.e(context.providePatientUpdateApi());
   }
}
