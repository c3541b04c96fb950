/*
 * Gets the Mynaportal XML file API from a ChainContext through provideMynaportalXmlFileApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MynaportalXmlFileApi;

public abstract class MynaportalXmlFileApiResolver implements Factory {
   public static MynaportalXmlFileApi resolve(ChainContext context) {
      return (MynaportalXmlFileApi)Preconditions.checkNotNullFromProvides(context.provideMynaportalXmlFileApi());
   }
}
