package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.EnqueteItemsApi;

public abstract class EnqueteItemsApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static EnqueteItemsApi resolve(ChainContext context) {
      return (EnqueteItemsApi)Preconditions.e(context.provideEnqueteItemsApi());
   }
}
