package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.RefreshTokenApi;

public abstract class RefreshTokenApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static RefreshTokenApi resolve(ChainContext context) {
      return (RefreshTokenApi)Preconditions.e(context.provideRefreshTokenApi());
   }
}
