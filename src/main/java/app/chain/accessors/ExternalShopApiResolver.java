package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.ExternalShopApi;

public abstract class ExternalShopApiResolver implements Factory {
   /**
    * Each call asks the context again; no instance is cached here.
    */
   public static ExternalShopApi resolve(ChainContext context) {
      return (ExternalShopApi)Preconditions.e(context.provideExternalShopApi());
   }
}
