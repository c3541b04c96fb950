/*
 * Gets the TicketsSubscriptionApi from a ChainContext through its provider method; Dagger's null
 * check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TicketsSubscriptionApi;

public abstract class TicketsSubscriptionApiResolver implements Factory {
   public static TicketsSubscriptionApi resolve(ChainContext context) {
      return (TicketsSubscriptionApi)Preconditions.checkNotNullFromProvides(context.provideTicketsSubscriptionApi());
   }
}
