/*
 * Resolves the MedicalNotebookAutoRegistrationPatientsApi from ChainContext, letting Dagger's
 * check throw a NullPointerException on a null result.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookAutoRegistrationPatientsApi;

public abstract class MedicalNotebookAutoRegistrationPatientsApiResolver implements Factory {
   /**
    * Each call goes to the context again; nothing is cached here.
    */
   public static MedicalNotebookAutoRegistrationPatientsApi resolve(ChainContext context) {
      return (MedicalNotebookAutoRegistrationPatientsApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookAutoRegistrationPatientsApi());
   }
}
