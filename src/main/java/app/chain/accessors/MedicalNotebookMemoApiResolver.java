/*
 * Returns ChainContext's MedicalNotebookMemoApi through one static call, with Dagger's check
 * throwing a NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookMemoApi;

public abstract class MedicalNotebookMemoApiResolver implements Factory {
   public static MedicalNotebookMemoApi resolve(ChainContext context) {
      return (MedicalNotebookMemoApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookMemoApi());
   }
}
