/*
 * Gets the payments API from a ChainContext through providePaymentsApi, and Dagger's check throws
 * NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PaymentsApi;

public abstract class PaymentsApiResolver implements Factory {
   public static PaymentsApi resolve(ChainContext context) {
      return (PaymentsApi)Preconditions.checkNotNullFromProvides(context.providePaymentsApi());
   }
}
