package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.MynaportalTokenApi;

public abstract class MynaportalTokenApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static MynaportalTokenApi resolve(ChainContext context) {
      return (MynaportalTokenApi)Preconditions.e(context.provideMynaportalTokenApi());
   }
}
