package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PaymentsApi;

public abstract class PaymentsApiResolver implements Factory {
   /**
    * Asks the context on every call; no instance is cached here.
    */
   public static PaymentsApi resolve(ChainContext context) {
      return (PaymentsApi)Preconditions.e(context.providePaymentsApi());
   }
}
