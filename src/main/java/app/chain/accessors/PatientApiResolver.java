/*
 * Gets the patient API from a ChainContext through providePatientApi, and Dagger's check throws
 * NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PatientApi;

public abstract class PatientApiResolver implements Factory {
   public static PatientApi resolve(ChainContext context) {
      return (PatientApi)Preconditions.checkNotNullFromProvides(context.providePatientApi());
   }
}
