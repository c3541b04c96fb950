/*
 * Gets the account email API from a ChainContext through provideAccountEmailApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AccountEmailApi;

public abstract class AccountEmailApiResolver implements Factory {
   public static AccountEmailApi resolve(ChainContext context) {
      return (AccountEmailApi)Preconditions.checkNotNullFromProvides(context.provideAccountEmailApi());
   }
}
