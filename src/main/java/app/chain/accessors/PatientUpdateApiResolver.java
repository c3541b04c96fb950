/*
 * Gets the patient update API from a ChainContext through providePatientUpdateApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PatientUpdateApi;

public abstract class PatientUpdateApiResolver implements Factory {
   public static PatientUpdateApi resolve(ChainContext context) {
      return (PatientUpdateApi)Preconditions.checkNotNullFromProvides(context.providePatientUpdateApi());
   }
}
