/*
 * Gets the new arrivals API from a ChainContext through provideNewArrivalsApi, and Dagger's check
 * throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.NewArrivalsApi;

public abstract class NewArrivalsApiResolver implements Factory {
   public static NewArrivalsApi resolve(ChainContext context) {
      return (NewArrivalsApi)Preconditions.checkNotNullFromProvides(context.provideNewArrivalsApi());
   }
}
