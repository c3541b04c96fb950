/*
 * Gets the ServiceApi from a ChainContext; Dagger's null check throws if the provider returns
 * null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ServiceApi;

public abstract class ServiceApiResolver implements Factory {
   public static ServiceApi resolve(ChainContext context) {
      return (ServiceApi)Preconditions.checkNotNullFromProvides(context.provideServiceApi());
   }
}
