/*
 * Gets the payment detail API from a ChainContext through providePaymentDetailApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PaymentDetailApi;

public abstract class PaymentDetailApiResolver implements Factory {
   public static PaymentDetailApi resolve(ChainContext context) {
      return (PaymentDetailApi)Preconditions.checkNotNullFromProvides(context.providePaymentDetailApi());
   }
}
