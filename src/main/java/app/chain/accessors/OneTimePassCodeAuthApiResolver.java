package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.OneTimePassCodeAuthApi;

public abstract class OneTimePassCodeAuthApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static OneTimePassCodeAuthApi resolve(ChainContext context) {
      return (OneTimePassCodeAuthApi)Preconditions.e(context.provideOneTimePassCodeAuthApi());
   }
}
