package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.SessionDeleteApi;

public abstract class SessionDeleteApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static SessionDeleteApi resolve(ChainContext context) {
      return (SessionDeleteApi)Preconditions.e(context.provideSessionDeleteApi());
   }
}
