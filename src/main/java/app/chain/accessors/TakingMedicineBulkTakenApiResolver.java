/*
 * Gets the TakingMedicineBulkTakenApi from a ChainContext through its provider method; Dagger's
 * null check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TakingMedicineBulkTakenApi;

public abstract class TakingMedicineBulkTakenApiResolver implements Factory {
   public static TakingMedicineBulkTakenApi resolve(ChainContext context) {
      return (TakingMedicineBulkTakenApi)Preconditions.checkNotNullFromProvides(context.provideTakingMedicineBulkTakenApi());
   }
}
