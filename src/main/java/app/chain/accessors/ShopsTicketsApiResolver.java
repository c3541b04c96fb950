/*
 * Gets the ShopsTicketsApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ShopsTicketsApi;

public abstract class ShopsTicketsApiResolver implements Factory {
   public static ShopsTicketsApi resolve(ChainContext context) {
      return (ShopsTicketsApi)Preconditions.checkNotNullFromProvides(context.provideShopsTicketsApi());
   }
}
