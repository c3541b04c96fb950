/*
 * Gets the ShopTicketsApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ShopTicketsApi;

public abstract class ShopTicketsApiResolver implements Factory {
   public static ShopTicketsApi resolve(ChainContext context) {
      return (ShopTicketsApi)Preconditions.checkNotNullFromProvides(context.provideShopTicketsApi());
   }
}
