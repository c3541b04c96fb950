/*
 * Gets the Mynaportal token API from a ChainContext through provideMynaportalTokenApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MynaportalTokenApi;

public abstract class MynaportalTokenApiResolver implements Factory {
   public static MynaportalTokenApi resolve(ChainContext context) {
      return (MynaportalTokenApi)Preconditions.checkNotNullFromProvides(context.provideMynaportalTokenApi());
   }
}
