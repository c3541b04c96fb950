/*
 * Gets the ShopApi from a ChainContext; Dagger's null check throws if the provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ShopApi;

public abstract class ShopApiResolver implements Factory {
   public static ShopApi resolve(ChainContext context) {
      return (ShopApi)Preconditions.checkNotNullFromProvides(context.provideShopApi());
   }
}
