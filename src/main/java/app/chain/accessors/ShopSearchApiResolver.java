/*
 * Gets the ShopSearchApi from a ChainContext; Dagger's null check throws if the context's provider
 * returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ShopSearchApi;

public abstract class ShopSearchApiResolver implements Factory {
   public static ShopSearchApi resolve(ChainContext context) {
      return (ShopSearchApi)Preconditions.checkNotNullFromProvides(context.provideShopSearchApi());
   }
}
