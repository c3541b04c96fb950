/*
 * Hands out the MedicalNotebookDeleteApi that ChainContext provides, and a null from that provider
 * fails Dagger's not-null check.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookDeleteApi;

public abstract class MedicalNotebookDeleteApiResolver implements Factory {
   public static MedicalNotebookDeleteApi resolve(ChainContext context) {
      return (MedicalNotebookDeleteApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookDeleteApi());
   }
}
