/*
 * Gets the one-time pass code auth API from a ChainContext through provideOneTimePassCodeAuthApi,
 * and Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.OneTimePassCodeAuthApi;

public abstract class OneTimePassCodeAuthApiResolver implements Factory {
   public static OneTimePassCodeAuthApi resolve(ChainContext context) {
      return (OneTimePassCodeAuthApi)Preconditions.checkNotNullFromProvides(context.provideOneTimePassCodeAuthApi());
   }
}
