package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.ExternalConnectionTokenApi;

public abstract class ExternalConnectionTokenApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static ExternalConnectionTokenApi resolve(ChainContext context) {
      return (ExternalConnectionTokenApi)Preconditions.e(context.provideExternalConnectionTokenApi());
   }
}
