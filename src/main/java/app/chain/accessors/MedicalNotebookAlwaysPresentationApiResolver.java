/*
 * Resolves the MedicalNotebookAlwaysPresentationApi from ChainContext and passes it through
 * Dagger's not-null check.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookAlwaysPresentationApi;

public abstract class MedicalNotebookAlwaysPresentationApiResolver implements Factory {
   public static MedicalNotebookAlwaysPresentationApi resolve(ChainContext context) {
      // Nothing is stored here, so each call asks the context again.
      return (MedicalNotebookAlwaysPresentationApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookAlwaysPresentationApi());
   }
}
