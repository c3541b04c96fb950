/*
 * Gets the Mynaportal import commit API from a ChainContext through
 * provideMynaportalImportCommitApi, and Dagger's check throws NullPointerException if that returns
 * null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MynaportalImportCommitApi;

public abstract class MynaportalImportCommitApiResolver implements Factory {
   public static MynaportalImportCommitApi resolve(ChainContext context) {
      return (MynaportalImportCommitApi)Preconditions.checkNotNullFromProvides(context.provideMynaportalImportCommitApi());
   }
}
