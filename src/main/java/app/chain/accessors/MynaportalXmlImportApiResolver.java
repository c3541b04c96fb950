/*
 * Gets the Mynaportal XML import API from a ChainContext through provideMynaportalXmlImportApi,
 * and Dagger's check throws NullPointerException if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MynaportalXmlImportApi;

public abstract class MynaportalXmlImportApiResolver implements Factory {
   public static MynaportalXmlImportApi resolve(ChainContext context) {
      return (MynaportalXmlImportApi)Preconditions.checkNotNullFromProvides(context.provideMynaportalXmlImportApi());
   }
}
