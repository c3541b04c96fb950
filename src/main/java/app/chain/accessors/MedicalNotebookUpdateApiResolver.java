/*
 * Returns ChainContext's MedicalNotebookUpdateApi through one static call, with Dagger's check
 * throwing a NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookUpdateApi;

public abstract class MedicalNotebookUpdateApiResolver implements Factory {
   public static MedicalNotebookUpdateApi resolve(ChainContext context) {
      return (MedicalNotebookUpdateApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookUpdateApi());
   }
}
