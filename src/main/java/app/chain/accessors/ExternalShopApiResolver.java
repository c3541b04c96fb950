/*
 * Gets a shop API from a ChainContext through provideExternalShopApi, and Dagger's check throws
 * NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.KfcShopApi;

public abstract class ExternalShopApiResolver implements Factory {
   public static KfcShopApi resolve(ChainContext context) {
      return (KfcShopApi)Preconditions.checkNotNullFromProvides(context.provideExternalShopApi());
   }
}
