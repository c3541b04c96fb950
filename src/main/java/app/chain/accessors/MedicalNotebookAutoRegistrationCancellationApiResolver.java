/*
 * Resolves ChainContext's MedicalNotebookAutoRegistrationCancellationApi, throwing a
 * NullPointerException from Dagger's check when the provider yields null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookAutoRegistrationCancellationApi;

public abstract class MedicalNotebookAutoRegistrationCancellationApiResolver implements Factory {
   /**
    * The class holds no state; callers use only this static method.
    */
   public static MedicalNotebookAutoRegistrationCancellationApi resolve(ChainContext context) {
      return (MedicalNotebookAutoRegistrationCancellationApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookAutoRegistrationCancellationApi());
   }
}
