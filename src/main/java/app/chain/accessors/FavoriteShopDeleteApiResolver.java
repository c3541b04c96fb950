/*
 * Hands out the FavoriteShopDeleteApi from ChainContext; Dagger's checkNotNullFromProvides throws
 * a NullPointerException when the context's provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.FavoriteShopDeleteApi;

public abstract class FavoriteShopDeleteApiResolver implements Factory {
   public static FavoriteShopDeleteApi resolve(ChainContext context) {
      return (FavoriteShopDeleteApi)Preconditions.checkNotNullFromProvides(context.provideFavoriteShopDeleteApi());
   }
}
