package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PasswordAuthApi;

public abstract class PasswordAuthApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static PasswordAuthApi resolve(ChainContext context) {
      return (PasswordAuthApi)Preconditions.e(context.providePasswordAuthApi());
   }
}
