package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.AccountApi;

public abstract class AccountApiResolver implements Factory {
   /**
    * Each call asks the context again; no instance is cached here.
    */
   public static AccountApi resolve(ChainContext context) {
      return (AccountApi)Preconditions.e(context.provideAccountApi());
   }
}
