package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.AccountDeleteApi;

public abstract class AccountDeleteApiResolver implements Factory {
   /**
    * Each call asks the context again; no instance is cached here.
    */
   public static AccountDeleteApi resolve(ChainContext context) {
      return (AccountDeleteApi)Preconditions.e(context.provideAccountDeleteApi());
   }
}
