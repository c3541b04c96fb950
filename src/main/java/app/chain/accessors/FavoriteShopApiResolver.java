package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.FavoriteShopApi;

public abstract class FavoriteShopApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static FavoriteShopApi resolve(ChainContext context) {
      return (FavoriteShopApi)Preconditions.e(context.provideFavoriteShopApi());
   }
}
