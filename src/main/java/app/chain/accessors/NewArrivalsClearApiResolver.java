package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.NewArrivalsClearApi;

public abstract class NewArrivalsClearApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static NewArrivalsClearApi resolve(ChainContext context) {
      return (NewArrivalsClearApi)Preconditions.e(context.provideNewArrivalsClearApi());
   }
}
