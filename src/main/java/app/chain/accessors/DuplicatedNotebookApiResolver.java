/*
 * Gets the duplicated notebook API from a ChainContext through provideDuplicatedNotebookApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.DuplicatedNotebookApi;

public abstract class DuplicatedNotebookApiResolver implements Factory {
   public static DuplicatedNotebookApi resolve(ChainContext context) {
      return (DuplicatedNotebookApi)Preconditions.checkNotNullFromProvides(context.provideDuplicatedNotebookApi());
   }
}
