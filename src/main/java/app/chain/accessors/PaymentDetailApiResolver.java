package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.PaymentDetailApi;

public abstract class PaymentDetailApiResolver implements Factory {
   /**
    * Asks the context on every call, so this class holds no instance.
    */
   public static PaymentDetailApi resolve(ChainContext context) {
      return (PaymentDetailApi)Preconditions.e(context.providePaymentDetailApi());
   }
}
