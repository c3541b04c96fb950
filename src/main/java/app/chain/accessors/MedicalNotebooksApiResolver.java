/*
 * Resolves the MedicalNotebooksApi from ChainContext; a null from the context's provider fails
 * Dagger's not-null check.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebooksApi;

public abstract class MedicalNotebooksApiResolver implements Factory {
   public static MedicalNotebooksApi resolve(ChainContext context) {
      return (MedicalNotebooksApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebooksApi());
   }
}
