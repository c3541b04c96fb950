/*
 * Gets the opening times API from a ChainContext through provideOpeningTimesApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.OpeningTimesApi;

public abstract class OpeningTimesApiResolver implements Factory {
   public static OpeningTimesApi resolve(ChainContext context) {
      return (OpeningTimesApi)Preconditions.checkNotNullFromProvides(context.provideOpeningTimesApi());
   }
}
