/*
 * Gets the prescriptions history API from a ChainContext through providePrescriptionsHistoryApi,
 * and Dagger's check throws NullPointerException if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PrescriptionsHistoryApi;

public abstract class PrescriptionsHistoryApiResolver implements Factory {
   public static PrescriptionsHistoryApi resolve(ChainContext context) {
      return (PrescriptionsHistoryApi)Preconditions.checkNotNullFromProvides(context.providePrescriptionsHistoryApi());
   }
}
