/*
 * Hands out ChainContext's MedicalNotebookBulkImportApi; Dagger's checkNotNullFromProvides throws
 * a NullPointerException if the provider returns null instead.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalNotebookBulkImportApi;

public abstract class MedicalNotebookBulkImportApiResolver implements Factory {
   public static MedicalNotebookBulkImportApi resolve(ChainContext context) {
      return (MedicalNotebookBulkImportApi)Preconditions.checkNotNullFromProvides(context.provideMedicalNotebookBulkImportApi());
   }
}
