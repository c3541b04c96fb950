/*
 * Gets the refresh token API from a ChainContext through provideRefreshTokenApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.RefreshTokenApi;

public abstract class RefreshTokenApiResolver implements Factory {
   public static RefreshTokenApi resolve(ChainContext context) {
      return (RefreshTokenApi)Preconditions.checkNotNullFromProvides(context.provideRefreshTokenApi());
   }
}
