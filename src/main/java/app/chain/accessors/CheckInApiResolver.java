/*
 * Returns ChainContext's CheckInApi, letting Dagger's null check throw a NullPointerException if
 * the provider gives null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.CheckInApi;

public abstract class CheckInApiResolver implements Factory {
   public static CheckInApi resolve(ChainContext context) {
      return (CheckInApi)Preconditions.checkNotNullFromProvides(context.provideCheckInApi());
   }
}
