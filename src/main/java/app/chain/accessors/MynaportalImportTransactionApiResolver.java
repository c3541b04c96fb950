/*
 * Gets the Mynaportal import transaction API from a ChainContext through
 * provideMynaportalImportTransactionApi, and Dagger's check throws NullPointerException if that
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MynaportalImportTransactionApi;

public abstract class MynaportalImportTransactionApiResolver implements Factory {
   public static MynaportalImportTransactionApi resolve(ChainContext context) {
      return (MynaportalImportTransactionApi)Preconditions.checkNotNullFromProvides(context.provideMynaportalImportTransactionApi());
   }
}
