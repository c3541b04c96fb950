package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.OpeningTimesApi;

public abstract class OpeningTimesApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static OpeningTimesApi resolve(ChainContext context) {
      return (OpeningTimesApi)Preconditions.e(context.provideOpeningTimesApi());
   }
}
