/*
 * Gets the patient deletion API from a ChainContext through providePatientDeleteApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PatientDeleteApi;

public abstract class PatientDeleteApiResolver implements Factory {
   public static PatientDeleteApi resolve(ChainContext context) {
      return (PatientDeleteApi)Preconditions.checkNotNullFromProvides(context.providePatientDeleteApi());
   }
}
