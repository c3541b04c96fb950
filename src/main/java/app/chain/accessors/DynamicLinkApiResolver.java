package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.DynamicLinkApi;

public abstract class DynamicLinkApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static DynamicLinkApi resolve(ChainContext context) {
      return (DynamicLinkApi)Preconditions.e(context.provideDynamicLinkApi());
   }
}
