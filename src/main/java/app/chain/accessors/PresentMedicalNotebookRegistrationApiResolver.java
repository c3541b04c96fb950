/*
 * Gets the present medical notebook registration API from a ChainContext through
 * providePresentMedicalNotebookRegistrationApi, and Dagger's check throws NullPointerException if
 * that provider method returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PresentMedicalNotebookRegistrationApi;

public abstract class PresentMedicalNotebookRegistrationApiResolver implements Factory {
   public static PresentMedicalNotebookRegistrationApi resolve(ChainContext context) {
      return (PresentMedicalNotebookRegistrationApi)Preconditions.checkNotNullFromProvides(context.providePresentMedicalNotebookRegistrationApi());
   }
}
