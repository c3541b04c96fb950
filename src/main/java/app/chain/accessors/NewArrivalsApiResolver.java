package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.NewArrivalsApi;

public abstract class NewArrivalsApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static NewArrivalsApi resolve(ChainContext context) {
      return (NewArrivalsApi)Preconditions.e(context.provideNewArrivalsApi());
   }
}
