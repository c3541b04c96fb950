/*
 * Gets the Mynaportal imported XML files API from a ChainContext through
 * provideMynaportalImportedXmlFilesApi, and Dagger's check throws NullPointerException if that
 * returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MynaportalImportedXmlFilesApi;

public abstract class MynaportalImportedXmlFilesApiResolver implements Factory {
   public static MynaportalImportedXmlFilesApi resolve(ChainContext context) {
      return (MynaportalImportedXmlFilesApi)Preconditions.checkNotNullFromProvides(context.provideMynaportalImportedXmlFilesApi());
   }
}
