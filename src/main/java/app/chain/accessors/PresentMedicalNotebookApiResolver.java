/*
 * Gets the present medical notebook API from a ChainContext through
 * providePresentMedicalNotebookApi, and Dagger's check throws NullPointerException if that returns
 * null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PresentMedicalNotebookApi;

public abstract class PresentMedicalNotebookApiResolver implements Factory {
   public static PresentMedicalNotebookApi resolve(ChainContext context) {
      return (PresentMedicalNotebookApi)Preconditions.checkNotNullFromProvides(context.providePresentMedicalNotebookApi());
   }
}
