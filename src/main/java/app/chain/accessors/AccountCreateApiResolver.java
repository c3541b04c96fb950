package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.AccountCreateApi;

public abstract class AccountCreateApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static AccountCreateApi resolve(ChainContext context) {
      return (AccountCreateApi)Preconditions.e(context.provideAccountCreateApi());
   }
}
