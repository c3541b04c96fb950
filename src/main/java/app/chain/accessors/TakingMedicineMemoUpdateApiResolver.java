/*
 * Gets the TakingMedicineMemoUpdateApi from a ChainContext through its provider method; Dagger's
 * null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TakingMedicineMemoUpdateApi;

public abstract class TakingMedicineMemoUpdateApiResolver implements Factory {
   public static TakingMedicineMemoUpdateApi resolve(ChainContext context) {
      return (TakingMedicineMemoUpdateApi)Preconditions.checkNotNullFromProvides(context.provideTakingMedicineMemoUpdateApi());
   }
}
