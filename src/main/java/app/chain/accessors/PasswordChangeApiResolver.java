package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PasswordChangeApi;

public abstract class PasswordChangeApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static PasswordChangeApi resolve(ChainContext context) {
      return (PasswordChangeApi)Preconditions.e(context.providePasswordChangeApi());
   }
}
