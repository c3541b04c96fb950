package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PasswordResetApi;

public abstract class PasswordResetApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static PasswordResetApi resolve(ChainContext context) {
      return (PasswordResetApi)Preconditions.e(context.providePasswordResetApi());
   }
}
