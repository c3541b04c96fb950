package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.ShopAnnouncementsApi;

public abstract class ShopAnnouncementsApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static ShopAnnouncementsApi resolve(ChainContext context) {
      return (ShopAnnouncementsApi)Preconditions.e(context.provideShopAnnouncementsApi());
   }
}
