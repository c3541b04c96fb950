/*
 * Gets the account API from a ChainContext through provideAccountApi, and Dagger's check throws
 * NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AccountApi;

public abstract class AccountApiResolver implements Factory {
   public static AccountApi resolve(ChainContext context) {
      return (AccountApi)Preconditions.checkNotNullFromProvides(context.provideAccountApi());
   }
}
