/*
 * Gets a connection-token API from a ChainContext through provideExternalConnectionTokenApi, and
 * Dagger's check throws NullPointerException if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.KfcConnectionTokenApi;

public abstract class ExternalConnectionTokenApiResolver implements Factory {
   public static KfcConnectionTokenApi resolve(ChainContext context) {
      return (KfcConnectionTokenApi)Preconditions.checkNotNullFromProvides(context.provideExternalConnectionTokenApi());
   }
}
