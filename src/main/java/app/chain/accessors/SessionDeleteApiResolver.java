/*
 * Gets the session deletion API from a ChainContext through provideSessionDeleteApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.SessionDeleteApi;

public abstract class SessionDeleteApiResolver implements Factory {
   public static SessionDeleteApi resolve(ChainContext context) {
      return (SessionDeleteApi)Preconditions.checkNotNullFromProvides(context.provideSessionDeleteApi());
   }
}
