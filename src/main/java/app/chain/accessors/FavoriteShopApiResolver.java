/*
 * Gets the favorite shop API from a ChainContext through provideFavoriteShopApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.FavoriteShopApi;

public abstract class FavoriteShopApiResolver implements Factory {
   public static FavoriteShopApi resolve(ChainContext context) {
      return (FavoriteShopApi)Preconditions.checkNotNullFromProvides(context.provideFavoriteShopApi());
   }
}
