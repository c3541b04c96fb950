/*
 * Gets the account deletion API from a ChainContext through provideAccountDeleteApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AccountDeleteApi;

public abstract class AccountDeleteApiResolver implements Factory {
   public static AccountDeleteApi resolve(ChainContext context) {
      return (AccountDeleteApi)Preconditions.checkNotNullFromProvides(context.provideAccountDeleteApi());
   }
}
