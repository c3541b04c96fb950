/*
 * Gets the shop announcements API from a ChainContext through provideShopAnnouncementsApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ShopAnnouncementsApi;

public abstract class ShopAnnouncementsApiResolver implements Factory {
   public static ShopAnnouncementsApi resolve(ChainContext context) {
      return (ShopAnnouncementsApi)Preconditions.checkNotNullFromProvides(context.provideShopAnnouncementsApi());
   }
}
