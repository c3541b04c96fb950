/*
 * Hands out the MedicalNotebookCreateApi that ChainContext provides, and a null from that provider
 * fails Dagger's not-null check.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookCreateApi;

public abstract class MedicalNotebookCreateApiResolver implements Factory {
   public static MedicalNotebookCreateApi resolve(ChainContext context) {
      return (MedicalNotebookCreateApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookCreateApi());
   }
}
