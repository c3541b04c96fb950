/*
 * Gets the new arrivals clear API from a ChainContext through provideNewArrivalsClearApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.NewArrivalsClearApi;

public abstract class NewArrivalsClearApiResolver implements Factory {
   public static NewArrivalsClearApi resolve(ChainContext context) {
      return (NewArrivalsClearApi)Preconditions.checkNotNullFromProvides(context.provideNewArrivalsClearApi());
   }
}
