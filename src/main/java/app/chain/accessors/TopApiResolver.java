/*
 * Gets the TopApi from a ChainContext; Dagger's null check throws if the provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TopApi;

public abstract class TopApiResolver implements Factory {
   public static TopApi resolve(ChainContext context) {
      return (TopApi)Preconditions.checkNotNullFromProvides(context.provideTopApi());
   }
}
