/*
 * Returns ChainContext's MedicalNotebookMemoUpdateApi through one static call, with Dagger's
 * checkNotNullFromProvides throwing a NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookMemoUpdateApi;

public abstract class MedicalNotebookMemoUpdateApiResolver implements Factory {
   public static MedicalNotebookMemoUpdateApi resolve(ChainContext context) {
      return (MedicalNotebookMemoUpdateApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookMemoUpdateApi());
   }
}
