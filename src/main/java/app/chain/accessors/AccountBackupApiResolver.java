/*
 * Gets the account backup API from a ChainContext through provideAccountBackupApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.AccountBackupApi;

public abstract class AccountBackupApiResolver implements Factory {
   public static AccountBackupApi resolve(ChainContext context) {
      return (AccountBackupApi)Preconditions.checkNotNullFromProvides(context.provideAccountBackupApi());
   }
}
