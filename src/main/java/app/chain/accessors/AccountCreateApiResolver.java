/*
 * Gets the account creation API from a ChainContext through provideAccountCreateApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AccountCreateApi;

public abstract class AccountCreateApiResolver implements Factory {
   public static AccountCreateApi resolve(ChainContext context) {
      return (AccountCreateApi)Preconditions.checkNotNullFromProvides(context.provideAccountCreateApi());
   }
}
